package com.Evnorex.Swan;

import android.app.Application;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The application. At start it lists the stickers shipped in assets/stickers/0, 1, ...: one list
 * of file names for each category.
 */
public class SwanApp extends Application {
    public List<List<String>> listarray = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            for (int page = 0; ; page++) {
                String[] entries = getAssets().list("stickers/" + page);
                if (entries == null || entries.length == 0) {
                    break;
                }
                listarray.add(Arrays.asList(entries));
            }
        } catch (IOException e) {
            // The categories read so far stay.
        }
    }
}
