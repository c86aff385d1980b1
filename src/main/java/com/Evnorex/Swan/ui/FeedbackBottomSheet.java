/*
 * Shows a bottom sheet that asks the user to pick one of three faces (bad, good, excellent) and
 * then offers a matching follow-up action. setupDialog inflates and binds the layout, hides the
 * message and action button, and starts pulsing the faces. Tapping a face stores its index in
 * ratePosition, highlights it, and fills the message and button from parallel arrays indexed by
 * that value. Tapping the action button records in shared preferences that it was used, opens
 * either an email or the Play Store page depending on ratePosition, and closes the sheet. The
 * sheet also dismisses itself when dragged to fully hidden.
 */
package com.Evnorex.Swan.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evnorex.Swan.R;
import com.Evnorex.Swan.utility.AnimUtils;
import com.Evnorex.Swan.utility.AppUtilityMethods;
import com.Evnorex.Swan.utility.SharedPrefUtils;

/**
 * THIS CLASS DISPLAYS THE DESIGN OF FEEDBACK BOTTOMSHEET
 */
public class FeedbackBottomSheet extends BottomSheetDialogFragment {
    /**
     * Filled by ButterKnife.bind in setupDialog; these fields are null before that call.
     */
    @BindView(R.id.information1)
    TextView information1;
    @BindView(R.id.information2)
    TextView information2;
    @BindView(R.id.rateimage)
    ImageView ivRate;
    @BindView(R.id.rateText)
    TextView tvRate;
    @BindView(R.id.feedbackLayout)
    LinearLayout feedbackLayout;
    @BindView(R.id.badImage)
    ImageView badImage;
    @BindView(R.id.goodImage)
    ImageView goodImage;
    @BindView(R.id.excellentImage)
    ImageView excellentImage;
    @BindView(R.id.badText)
    TextView badText;
    @BindView(R.id.goodText)
    TextView goodText;
    @BindView(R.id.excellentText)
    TextView excellentText;
    @BindView(R.id.rateClick)
    LinearLayout rateclick;
    /**
     * Shared helpers obtained in onCreate. In the fragment lifecycle onCreate runs before
     * setupDialog, so they are ready when the pulse animation and click handlers use them.
     */
    private AnimUtils animUtils;
    private AppUtilityMethods appUtilityMethods;
    private SharedPrefUtils sharedPrefUtils;
    /**
     * Parallel arrays indexed by ratePosition: 0 is bad, 1 is good, 2 is excellent. For example,
     * tapping the good face sets index 1, which gives the title "Give Suggestions", the button
     * label "SEND", the send icon and the box2 background.
     */
    private final String[] rateText = {"Need Help?", "Give Suggestions", "Thank You!"};
    private final String[] detailRateText = {"Don't worry, please click the below button to send your feedback/suggestion.",
            "Ask for any feature that we are missing.", "Please give 5 Stars in Play Store."};
    private final String[] rateTextButton = {"ASK FOR HELP", "SEND", "GIVE 5 STARS"};
    private final int[] rateIcons = {R.mipmap.info, R.mipmap.send, R.mipmap.star};
    private final int[] rateButtons = {R.drawable.box1, R.drawable.box2, R.drawable.box3};
    private final int[] rateIconsNormal = {R.drawable.badsmile, R.drawable.good, R.drawable.excellent};
    private final int[] rateIconsClick = {R.drawable.badsmile1, R.drawable.good1, R.drawable.excellent1};
    private final String[] rateName = {"Bad", "Good", "Excellent"};
    private final int[] colorLine = {R.color.box1, R.color.box2, R.color.box3};
    /**
     * Index of the chosen face, 0 to 2. It starts at 0, but the action button that reads it stays
     * hidden until a face is tapped.
     */
    private int ratePosition = 0;

    /**
     * Kept public and without arguments because the framework recreates fragments through this
     * constructor when restoring state.
     */
    public FeedbackBottomSheet() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        animUtils = AnimUtils.getInstance();
        appUtilityMethods = AppUtilityMethods.getInstance();
        sharedPrefUtils = SharedPrefUtils.getInstance();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with a null parent because the dialog supplies the container on setContentView.
        // Binding must come after setContentView and before any use of the bound fields below.
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.view_feedback, null);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);
        // After setContentView, the view's parent is the sheet container inside a
        // CoordinatorLayout, whose layout params carry the sheet's behavior. The cast relies on
        // that structure.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // Only a BottomSheetBehavior takes the callback. Any other behavior leaves the sheet
        // without the dismiss-on-hidden check.
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        // Hides the messages and action button until a face is chosen, so rateClick cannot be
        // pressed before the user picks.
        setVisibilityButtons(false);
        // The Runnable is posted through badImage, so it runs on the UI thread 150 ms later and
        // starts an endless pulse on all three faces with no listener.
        badImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                animUtils.pulseAnimationInfinite(badImage, null);
                animUtils.pulseAnimationInfinite(goodImage, null);
                animUtils.pulseAnimationInfinite(excellentImage, null);
            }
        }, 150);
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        // State changes are only logged under the tag BSB; no state triggers any action here.
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_DRAGGING:
                    Log.d("BSB", "dragging");
                    break;
                case BottomSheetBehavior.STATE_SETTLING:
                    Log.d("BSB", "settling");
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    Log.d("BSB", "expanded");
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    Log.d("BSB", "collapsed");
                    break;
                case BottomSheetBehavior.STATE_HIDDEN:
                    Log.d("BSB", "hidden");
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            Log.d("BSB", "sliding " + slideOffset);
            // An offset of -1 means the sheet has slid fully to its hidden position, so the
            // fragment is dismissed as well.
            if (slideOffset == -1) {
                dismiss();
            }
        }
    };

    /**
     * true shows and false hides both messages and the action button together. GONE also removes
     * them from the layout, so they take no space.
     */
    private void setVisibilityButtons(boolean visibility) {
        if (visibility) {
            information1.setVisibility(View.VISIBLE);
            information2.setVisibility(View.VISIBLE);
            rateclick.setVisibility(View.VISIBLE);
        } else {
            information1.setVisibility(View.GONE);
            information2.setVisibility(View.GONE);
            rateclick.setVisibility(View.GONE);
        }
    }

    /**
     * Resets all three faces to their plain image and black text, then highlights only the one at
     * ratePosition with its alternate image and box color. Without the reset, a previously chosen
     * face would stay highlighted.
     */
    private void setImageAndText() {
        badImage.setImageResource(R.drawable.badsmile);
        goodImage.setImageResource(R.drawable.good);
        excellentImage.setImageResource(R.drawable.excellent);
        badText.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        goodText.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        excellentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        if (ratePosition == 0) {
            badImage.setImageResource(R.drawable.badsmile1);
            badText.setTextColor(ContextCompat.getColor(getActivity(), R.color.box1));
        } else if (ratePosition == 1) {
            goodImage.setImageResource(R.drawable.good1);
            goodText.setTextColor(ContextCompat.getColor(getActivity(), R.color.box2));
        } else if (ratePosition == 2) {
            excellentImage.setImageResource(R.drawable.excellent1);
            excellentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.box3));
        }
    }

    /**
     * ButterKnife wires these four IDs to this method. The three face cases run the same update
     * sequence and differ only in the index they assign.
     */
    @OnClick({R.id.excellent, R.id.good, R.id.bad, R.id.rateClick})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.bad:
                ratePosition = 0;
                setImageAndText();
                setVisibilityButtons(true);
                information1.setText(rateText[ratePosition]);
                information2.setText(detailRateText[ratePosition]);
                ivRate.setImageResource(rateIcons[ratePosition]);
                tvRate.setText(rateTextButton[ratePosition]);
                rateclick.setBackgroundResource(rateButtons[ratePosition]);
                break;

            case R.id.good:
                ratePosition = 1;
                setImageAndText();
                setVisibilityButtons(true);
                information1.setText(rateText[ratePosition]);
                information2.setText(detailRateText[ratePosition]);
                ivRate.setImageResource(rateIcons[ratePosition]);
                tvRate.setText(rateTextButton[ratePosition]);
                rateclick.setBackgroundResource(rateButtons[ratePosition]);
                break;
            case R.id.excellent:
                ratePosition = 2;
                setImageAndText();
                setVisibilityButtons(true);
                information1.setText(rateText[ratePosition]);
                information2.setText(detailRateText[ratePosition]);
                ivRate.setImageResource(rateIcons[ratePosition]);
                tvRate.setText(rateTextButton[ratePosition]);
                rateclick.setBackgroundResource(rateButtons[ratePosition]);
                break;
            // Acts on the last chosen face. Indexes 0 and 1 open an email with the app name plus "
            // 1.1" and the label "Help" or "Suggestion"; index 2 opens the app's Play Store page.
            // Each case first marks the rate action as clicked, then dismisses the sheet.
            case R.id.rateClick:
                switch (ratePosition) {
                    case 0:
                        sharedPrefUtils.setRateClicked(getActivity(), true);
                        appUtilityMethods.shareUsingEmail(getActivity(), getString(R.string.app_name) + " 1.1", "Please give your suggestions, how can we improve the app..", getString(R.string.emailSupport), "Help");
                        dismiss();
                        break;
                    case 1:
                        sharedPrefUtils.setRateClicked(getActivity(), true);
                        appUtilityMethods.shareUsingEmail(getActivity(), getString(R.string.app_name) + " 1.1", "Please give your feedback here..", getString(R.string.emailSupport), "Suggestion");
                        dismiss();
                        break;
                    case 2:
                        sharedPrefUtils.setRateClicked(getActivity(), true);
                        appUtilityMethods.showAppInPlayStore(getActivity());
                        dismiss();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

}
