package com.Evnorex.Swan.utility;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

/**
 * Screen size, and the intents that hand an image, a mail or the store page to other apps.
 */
public class AppUtilityMethods {
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    private static final AppUtilityMethods instance = new AppUtilityMethods();

    public static AppUtilityMethods getInstance() {
        return instance;
    }

    public Point getScreenHeightWidth(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return point;
    }

    private Intent imageIntent(Activity activity, String path, String type) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        return new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public void shareImage(Activity activity, String path, View view, String type) {
        activity.startActivity(Intent.createChooser(imageIntent(activity, path, type), "Share image"));
    }

    /**
     * Sends the image to Instagram; where it is not installed, says so on the view.
     */
    public void shareImageOnInstagram(Activity activity, String path, View view, String type) {
        Intent intent = imageIntent(activity, path, type).setPackage(INSTAGRAM_PACKAGE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Snackbar.make(view, "Instagram is not installed", Snackbar.LENGTH_SHORT).show();
        }
    }

    public void shareUsingEmail(Activity activity, String subject, String body, String address, String title) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address))
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * The app's page in the store app, or on the store's web site where no store app is there.
     */
    public void showAppInPlayStore(Activity activity) {
        String id = activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + id));
        }
        activity.startActivity(intent);
    }
}
