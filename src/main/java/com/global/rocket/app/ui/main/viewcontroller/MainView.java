/*
 * Main screen view that binds the drawer, the server row, the connect button and two Lottie
 * animations, and sends every tap through one onClick switch. It redraws when the presenter pushes
 * updates: onUpdate code 0 carries a ConnectionState and refreshes the current server, and
 * updateConnectionState swaps icons, labels and animations for each state. Entering Connected
 * plays a one-shot animation, and its end callback swaps in the looping connected animations.
 * Dragging the drawer scales and fades the drawer and pushes back the main content in step with
 * the slide offset.
 */
package com.global.rocket.app.ui.main.viewcontroller;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.AboutActivity;
import com.DisconnectAdActivity;
import com.GiftActivity;
import com.ServerActivity;
import com.SettingActivity;
import com.SpeedTestActivity;
import com.UpgradeActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.global.rocket.vpn.R;

import net.superior.data.bean.VpnServerBean;

import app.ads.AdConfig;
import app.ads.AdResult;
import app.ads.AppPresenter;
import app.ads.BaseView;
import app.ads.ConfirmClickListener;
import app.ads.ConnectionState;
import app.ads.FlagResolver;
import app.ads.NativeAd;

public class MainView extends BaseView<AppPresenter>
        implements DrawerLayout.DrawerListener,
        View.OnClickListener,
        Animator.AnimatorListener {

    /**
     * Its first child is treated as the main content in applyDrawerSlide.
     */
    public DrawerLayout drawerLayout;
    public ViewGroup drawerContent;
    public TextView serverName;
    public ImageView serverFlag;
    /**
     * Switches between the looping no-connection animation, the one-shot connecting animation and
     * the looping connected animation.
     */
    public LottieAnimationView statusAnimation;
    /**
     * Visible only after the connected animations start; hidden and stopped on Stopped or Idle.
     */
    public LottieAnimationView secondaryAnimation;
    public ImageView connectIcon;
    public TextView connectLabel;
    public ImageView connectBackground;
    public TextView speedTestText;
    /**
     * Time of the last accepted connect tap, in epoch milliseconds, used for the 1500 ms debounce.
     */
    public long lastClickTime = 0L;

    public MainView(Context context) {
        super(context);
    }

    @Override
    public View inflateLayout(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.a5, this);
    }

    /**
     * Same email intent as the rating dialog's feedback, but started from the given context. If no
     * mail app can handle it, the exception is caught and printed.
     */
    public void sendFeedbackEmail(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.ey));

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Hides the gift icon when the TRIGGER slot has no ad or the user is premium. Otherwise it
     * picks one image if the first ad is a NativeAd and another for any other type.
     */
    public final void updateGiftIcon() {
        ImageView giftIcon = findViewById(R.id.o1);
        AdResult ad = AdConfig.TRIGGER.getSlot().getAd();
        if (ad == null || presenter.getPreferencesHolder().isPremium()) {
            giftIcon.setVisibility(GONE);
            return;
        }

        try {
            if (ad.getAds().get(0) instanceof NativeAd) {
                giftIcon.setImageResource(R.drawable.gx);
            } else {
                giftIcon.setImageResource(R.drawable.fk);
            }

        } catch (Exception e) {
            // Any failure while reading the first ad falls back to the non-native image, so the
            // icon is never left unset.
            e.printStackTrace();
            giftIcon.setImageResource(R.drawable.fk);
        }

    }

    /**
     * Shows the back-to-main ad only while the base view's vpn reports busy. onClick calls this
     * after opening the About, server list and settings screens.
     */
    public final void showBackToMainAd() {
        if (vpn.isBusy()) {
            presenter.getAdConfig().show(AdConfig.BACK_MAIN_UI);
        }

    }

    public final void onConnectClick() {
        // Taps within 1500 ms of the last accepted tap are ignored. If a tap was accepted at
        // 10,000 ms, a tap at 11,000 ms is dropped and one at 11,600 ms goes through. Ignored taps
        // do not move lastClickTime.
        if (System.currentTimeMillis() - lastClickTime < 1500) {
            return;
        }

        lastClickTime = System.currentTimeMillis();
        Configuration configuration = getActivity().getResources().getConfiguration();
        String country = configuration.locale.getCountry();
        // When the device locale's country is "cn" (any case), the connect action is replaced by
        // an alert whose positive button goes to ConfirmClickListener, and no connection starts
        // here.
        if (country.toLowerCase().equals("cn")) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final AlertDialog dialog = builder.create();
            dialog.setTitle(getString(R.string.ch));
            dialog.setMessage(getString(R.string.ci));
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.fb), new ConfirmClickListener(this));
            dialog.show();
            return;
        }

        // A non-premium user who is connected goes through DisconnectAdActivity with request code
        // 5. Every other case, including a premium user who is already connected, calls connect()
        // on the vpn.
        if (this.getVpn().getState() == ConnectionState.Connected && !presenter.getPreferencesHolder().isPremium()) {
            Intent intent = new Intent(getActivity(), DisconnectAdActivity.class);
            getActivity().startActivityForResult(intent, 5);
            presenter.logEvent("fun", "click", "disconnect");
        } else {
            presenter.logEvent("fun", "click", "connect");
            this.getVpn().connect();
        }
    }

    public void refreshView() {
        updateGiftIcon();
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    /**
     * Fires when the one-shot Connected animation finishes, since updateConnectionState registers
     * this view as its listener. If the state is still Connected, both views switch to endlessly
     * restarting connected animations and the secondary view is made visible; otherwise nothing
     * changes.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.vpn.getState().equals(ConnectionState.Connected)) {
            this.statusAnimation.cancelAnimation();
            this.statusAnimation.setAnimation("connected/data.json");
            this.statusAnimation.setImageAssetsFolder("connected/images/");
            this.statusAnimation.setScaleType(ScaleType.CENTER_CROP);
            this.statusAnimation.setRepeatMode(LottieDrawable.RESTART);
            this.statusAnimation.setRepeatCount(LottieDrawable.INFINITE);
            this.statusAnimation.playAnimation();

            this.secondaryAnimation.cancelAnimation();
            this.secondaryAnimation.setAnimation("connected2/data.json");
            this.secondaryAnimation.setImageAssetsFolder("connected2/images/");
            this.secondaryAnimation.setScaleType(ScaleType.CENTER_CROP);
            this.secondaryAnimation.setRepeatMode(LottieDrawable.RESTART);
            this.secondaryAnimation.setRepeatCount(LottieDrawable.INFINITE);
            this.secondaryAnimation.setVisibility(VISIBLE);
            this.secondaryAnimation.playAnimation();
        }

    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    /**
     * Dispatches by the clicked view's id. Screens opened with request code 3001 return their
     * result to the host activity. The gift screen and the p6 upgrade entry are started without
     * expecting a result.
     */
    @Override
    public void onClick(final View view) {
        Intent intent = null;
        switch (view.getId()) {
            // The label and the icon both act as the connect button.
            case R.id.start:
            case R.id.pt: {
                onConnectClick();
                return;
            }

            case R.id.g: {
                intent = new Intent(getActivity(), AboutActivity.class);
                getActivity().startActivityForResult(intent, 3001);
                showBackToMainAd();
                return;
            }

            case R.id.c9: {
                this.drawerLayout.openDrawer(this.drawerContent);
                return;
            }

            case R.id.o1: {
                intent = new Intent(this.getActivity(), GiftActivity.class);
                this.getActivity().startActivity(intent);
                return;
            }

            case R.id.mg: {
                intent = new Intent(getActivity(), SpeedTestActivity.class);
                intent.putExtra("isConnected", vpn.getState().getCode());
                getActivity().startActivityForResult(intent, 3001);
                return;
            }

            case R.id.pn: {
                presenter.logEvent("fun", "click", "open_server_list");
                intent = new Intent(getActivity(), ServerActivity.class);
                getActivity().startActivityForResult(intent, 3001);
                showBackToMainAd();
                return;
            }

            case R.id.p6: {
                intent = new Intent(getActivity(), UpgradeActivity.class);
                getActivity().startActivity(intent);
                return;
            }

            case R.id.ei: {
                sendFeedbackEmail(this.getActivity());
                return;

            }

            case R.id.ly: {
                intent = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivityForResult(intent, 3001);
                showBackToMainAd();
                return;
            }

            case R.id.o3: {
                intent = new Intent(getActivity(), UpgradeActivity.class);
                getActivity().startActivityForResult(intent, 3001);
                break;
            }
        }

    }

    public void onViewReady() {

    }

    /**
     * Code 0 expects data to be a ConnectionState, so the cast fails for any other type, and it
     * also refreshes the server row. Code 1 shows Connecting and ignores data. Other codes only
     * reach the base class.
     */
    @Override
    public void onUpdate(int code, Object data) {
        super.onUpdate(code, data);
        switch (code) {
            case 0: {
                updateConnectionState((ConnectionState) data);
                VpnServerBean vpnServerBean = presenter.getDataModule().getServerState().getCurrentServer();
                // With no current server, the row keeps its previous text and flag.
                if (vpnServerBean != null) {
                    serverName.setText(vpnServerBean.getDisplayName());
                    Drawable flag = getActivity().getDrawable(FlagResolver.resourceFor(vpnServerBean.getCountryCode()));
                    // setCompoundDrawables draws nothing unless bounds are set, so the flag is
                    // first sized to its intrinsic dimensions. The separate flag image is then
                    // hidden, because the flag now sits to the left of the name.
                    flag.setBounds(0, 0, flag.getIntrinsicWidth(), flag.getIntrinsicHeight());
                    serverName.setCompoundDrawables(flag, null, null, null);
                    serverFlag.setVisibility(INVISIBLE);
                }

                break;
            }

            case 1: {
                updateConnectionState(ConnectionState.Connecting);
                break;
            }
        }

    }

    /**
     * Fills the fields that onUpdate and updateConnectionState use. They stay null until this
     * runs.
     */
    @Override
    public void bindViews(View rootView) {
        drawerLayout = rootView.findViewById(R.id.e4);
        drawerContent = rootView.findViewById(R.id.jb);
        // Registers this view for drawer slide events, which drive applyDrawerSlide.
        drawerLayout.addDrawerListener(this);
        serverName = rootView.findViewById(R.id.pi);
        serverFlag = rootView.findViewById(R.id.pj);
        connectIcon = rootView.findViewById(R.id.pt);
        connectLabel = rootView.findViewById(R.id.start);
        connectBackground = rootView.findViewById(R.id.g9);

        statusAnimation = rootView.findViewById(R.id.g6);
        secondaryAnimation = rootView.findViewById(R.id.g5);
        speedTestText = rootView.findViewById(R.id.mg);

        ((TextView) rootView.findViewById(R.id.ov)).setText(getActivity().getString(R.string.bf));
        ((TextView) rootView.findViewById(R.id.ja)).setText(getActivity().getString(R.string.bf));
        ((TextView) rootView.findViewById(R.id.p6)).setText(getString(R.string.kd));
        ((TextView) rootView.findViewById(R.id.ei)).setText(getString(R.string.ey));
        ((TextView) rootView.findViewById(R.id.ly)).setText(getString(R.string.f0));
        ((TextView) rootView.findViewById(R.id.g)).setText(getString(R.string.ex));

        speedTestText.setText(getString(R.string.i1));
        serverName.setText(getString(R.string.ju));
        // Initial state: placeholder server text with the separate flag image shown, and the idle
        // connect label.
        serverFlag.setVisibility(VISIBLE);
        connectLabel.setText(getString(R.string.i3));

        rootView.findViewById(R.id.c9).setOnClickListener(this);
        rootView.findViewById(R.id.o1).setOnClickListener(this);
        speedTestText.setOnClickListener(this);
        rootView.findViewById(R.id.p6).setOnClickListener(this);
        rootView.findViewById(R.id.ei).setOnClickListener(this);
        rootView.findViewById(R.id.ly).setOnClickListener(this);
        rootView.findViewById(R.id.pn).setOnClickListener(this);
        rootView.findViewById(R.id.start).setOnClickListener(this);
        rootView.findViewById(R.id.pt).setOnClickListener(this);
        rootView.findViewById(R.id.g).setOnClickListener(this);
        rootView.findViewById(R.id.o3).setOnClickListener(this);


        // The drawer content also gets this listener, but its id matches no case in onClick, so
        // taps on it are absorbed with no action.
        rootView.findViewById(R.id.jb).setOnClickListener(this);
        // Premium users lose both upgrade entries and the f1 view. The check runs only here, at
        // binding time.
        if (presenter.getPreferencesHolder().isPremium()) {
            rootView.findViewById(R.id.p6).setVisibility(GONE);
            rootView.findViewById(R.id.o3).setVisibility(GONE);
            rootView.findViewById(R.id.f1).setVisibility(GONE);
        }

    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        applyDrawerSlide(drawerView, slideOffset);
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
    }

    /**
     * Maps slideOffset (0 closed, 1 open) to transforms. The drawer grows from scale 0.7 to 1.0
     * and fades in from alpha 0.6 to 1.0, while the content shrinks from 1.0 to 0.8 and moves
     * right by the drawer's width times the offset. At 0.5 the drawer has scale 0.85 and alpha
     * 0.8, and the content has scale 0.9 and moves half the drawer width.
     */
    public final void applyDrawerSlide(@NonNull View drawerView, float slideOffset) {
        View content = drawerLayout.getChildAt(0);
        float remaining = 1.0f - slideOffset;
        float backScale = 0.2f * remaining + 0.8f;
        float scale = 1.0f - 0.3f * remaining;
        drawerView.setScaleX(scale);
        drawerView.setScaleY(scale);
        // Derived back from remaining, so progress equals slideOffset.
        float progress = 1.0f - remaining;
        float alpha = 0.4f * progress + 0.6f;
        drawerView.setAlpha(alpha);
        content.setTranslationX(drawerView.getMeasuredWidth() * progress);
        content.invalidate();
        content.setScaleX(backScale);
        content.setScaleY(backScale);
    }

    /**
     * Connected shows the connected icon and label, then plays the connecting animation once with
     * this view as listener, so onAnimationEnd can start the looping connected animations.
     * Connecting changes only the icon, label and background and leaves any running animation
     * alone. Stopped and Idle share the idle visuals, loop the no-connection animation and hide
     * the secondary view. A state with no case leaves the view unchanged.
     */
    public final void updateConnectionState(ConnectionState state) {
        switch (state) {
            case Connected: {
                connectIcon.setImageResource(R.drawable.fx);
                connectLabel.setText(getString(R.string.di));
                connectBackground.setBackgroundResource(R.drawable.fv);
                statusAnimation.cancelAnimation();
                statusAnimation.setAnimation("connecting/data.json");
                statusAnimation.setImageAssetsFolder("connecting/images/");
                statusAnimation.setScaleType(ScaleType.CENTER_CROP);
                // A repeat count of 0 plays the animation once, so it ends and onAnimationEnd
                // fires.
                statusAnimation.setRepeatCount(0);
                statusAnimation.addAnimatorListener(this);
                statusAnimation.playAnimation();
                break;
            }

            case Connecting: {
                connectIcon.setImageResource(R.drawable.fy);
                connectLabel.setText(getString(R.string.d4));
                connectBackground.setBackgroundResource(R.drawable.fw);
                break;
            }

            case Stopped:
            case Idle: {
                connectIcon.setImageResource(R.drawable.fy);
                connectLabel.setText(getString(R.string.i3));
                connectBackground.setBackgroundResource(R.drawable.fw);
                statusAnimation.cancelAnimation();
                statusAnimation.setAnimation("no_connect/data.json");
                statusAnimation.setImageAssetsFolder("no_connect/images/");
                statusAnimation.setScaleType(ScaleType.CENTER_CROP);
                statusAnimation.setRepeatMode(LottieDrawable.RESTART);
                statusAnimation.setRepeatCount(LottieDrawable.INFINITE);
                statusAnimation.playAnimation();
                secondaryAnimation.setVisibility(INVISIBLE);
                secondaryAnimation.cancelAnimation();
                break;
            }
        }

    }

}
