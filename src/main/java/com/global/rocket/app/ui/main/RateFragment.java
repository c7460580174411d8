/*
 * Shows a rating dialog with five star images, a submit button and a close button. Tapping a star
 * sets rating to that star's position and redraws the row. Submitting sends ratings 1 to 3 to a
 * feedback email and ratings 4 to 5 to the app's store listing. Both submitRating and the
 * overridden dismiss mark the rate prompt as shown in the preferences.
 */
package com.global.rocket.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.RocketApp;
import com.as.android.ui.fragments.MBaseDialogFragment;
import com.global.rocket.vpn.R;

import java.util.ArrayList;

import app.ads.Toaster;

public class RateFragment extends MBaseDialogFragment<RocketApp> {

    /**
     * 0 means no star chosen yet; otherwise the value is 1 to 5.
     */
    public int rating = 0;
    /**
     * Stars in display order. The list index decides which stars get the filled image in
     * updateStars.
     */
    public ArrayList<ImageView> starViews;
    public ImageView ratingImage;

    @Override
    public void dismiss() {
        // Marking the prompt here covers every dismissal, including the close button.
        app.getPreferencesHolder().setRatePrompted(true);
        super.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before the dialog's content is set, and that happens after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        //不能点击外部或者back退出
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.bl, container);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        rootView.findViewById(R.id.op).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRating();
            }
        });
        rootView.findViewById(R.id.or).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ratingImage = rootView.findViewById(R.id.fj);
        starViews = new ArrayList<>();
        starViews.add(rootView.findViewById(R.id.fn));
        starViews.add(rootView.findViewById(R.id.fo));
        starViews.add(rootView.findViewById(R.id.fp));
        starViews.add(rootView.findViewById(R.id.fq));
        starViews.add(rootView.findViewById(R.id.fr));
        for (ImageView starView : starViews) {
            starView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateStars((ImageView) view);
                }
            });
        }

    }

    /**
     * Maps the tapped view's id to a rating of 1 to 5, then fills each star whose index is below
     * the rating. For rating 3, stars 0 to 2 get the filled image and stars 3 and 4 the empty one.
     * An unknown id keeps the previous rating and only redraws.
     */
    public final void updateStars(ImageView starView) {
        switch (starView.getId()) {
            case R.id.fn:
                rating = 1;
                break;
            case R.id.fo:
                rating = 2;
                break;
            case R.id.fp:
                rating = 3;
                break;
            case R.id.fq:
                rating = 4;
                break;
            case R.id.fr:
                rating = 5;
                break;
            default:
                break;
        }
        for (int i = 0; i < starViews.size(); i++) {
            ImageView star = starViews.get(i);
            star.setImageResource(i < rating ? R.drawable.gq : R.drawable.gr);
        }
    }

    /**
     * Needs a context and a chosen star. With no star chosen it shows a toast and the dialog stays
     * open.
     */
    public final void submitRating() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (rating < 1) {
            Toaster.show("Rate us first, thank you !");
            return;
        }

        app.getPreferencesHolder().setRatePrompted(true);
        // Ratings 1 to 3 open an email instead of the store, then close the dialog.
        if (rating < 4) {
            sendFeedbackEmail();
            dismiss();
            return;
        }

        try {
            // Builds a store listing link for this package. It is launched only if the store app
            // is installed, pinned to that package so no other app handles it; otherwise a toast
            // is shown. An exception while launching ends in the same toast.
            Uri uri = Uri.parse("http://market.android.com/details?id=" + getContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (isGooglePlayInstalled(getContext())) {
                intent.setPackage("com.android.vending");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                Toaster.show("Latest Google Play is not installed. Please install one.");
            }
        } catch (Exception e) {
            Toaster.show("Latest Google Play is not installed. Please install one.");
        }

        // Runs after both store branches, so a rating of 4 or 5 always closes the dialog.
        dismiss();
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the handlers to email apps. If none can handle it,
     * the exception is caught and only printed.
     */
    public final void sendFeedbackEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ey));
        try {
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Looks up the store app's package with flags 0. NameNotFoundException means it is absent and
     * yields false.
     */
    public static boolean isGooglePlayInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo("com.android.vending", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            installed = false;
        }

        return installed;
    }
}
