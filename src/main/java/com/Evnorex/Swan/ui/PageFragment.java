/*
 * Shows one page of the sticker picker. newInstance stores the page index in the arguments,
 * onCreate reads it back into mPage, and onViewCreated lists that page's entries from the
 * application's listarray in a three-column grid. Tapping an entry builds a sticker path and hands
 * it to the parent fragment, which must be a MainFrag inside an activity whose application is a
 * SwanApp.
 */
package com.Evnorex.Swan.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evnorex.Swan.R;
import com.Evnorex.Swan.SwanApp;
import com.Evnorex.Swan.adapter.CategoryListAdapter;

public class PageFragment extends Fragment {
    public static final String ARG_PAGE = "ARG_PAGE";
    @BindView(R.id.rvstickers)
    RecyclerView rvstickers;
    @BindView(R.id.banner)
    ImageView banner;

    int mPage;
    Bitmap bitmap;
    int positionlist;

    public static PageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance: without arguments, getArguments
        // returns null and this line throws.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvstickers.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The page index also goes to the adapter as a string, so page 2 becomes "2".
        CategoryListAdapter categoryListAdapter = new CategoryListAdapter(getActivity(), ((SwanApp) getParentFragment().getActivity().getApplication()).listarray.get(mPage), mPage + "");
        categoryListAdapter.setOnItemClickListener(new CategoryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CategoryListAdapter.ItemHolder item, int position) {
                // After the sticker is added, the parent's onBackPressed hides stickerPager if it
                // is visible and leaves the sticker panel open.
                positionlist = position;
                // The path is the page index, a slash, then the entry name; page 2, position 5
                // gives "2/" followed by element 5 of that page's list.
                String stickerPath = mPage + "/" + ((SwanApp) getParentFragment().getActivity().getApplication()).listarray.get(mPage).get(positionlist);
                ((MainFrag) getParentFragment()).addSticker(stickerPath);
                ((MainFrag) getParentFragment()).onBackPressed();
            }
        });

        rvstickers.setAdapter(categoryListAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
