// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video): a video player is a renderer, so this view
// plays nothing. It keeps the URL, title, state, listeners and callbacks the app sets, shows a title, back, start, fullscreen and
// lock button, moves through the player states (telling the state listener) and fires the callbacks the app listens to.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_ERROR = 7;

    protected Context mContext;
    private final boolean mIfCurrentIsFullscreen;
    private String mUrl;
    private String mTitle;
    private boolean mCacheWithPlay;
    private int mState = STATE_NORMAL;
    private boolean mTouchWidget = true;
    private boolean mNeedLockFull;
    private boolean mLocked;
    private GSYSampleCallBack mVideoAllCallBack;
    private GSYStateUiListener mStateUiListener;
    private LockClickListener mLockClickListener;
    /** The player a fullscreen copy came from. */
    private StandardGSYVideoPlayer mSmallPlayer;

    private TextView mTitleTextView;
    private ImageView mBackButton;
    private ImageView mStartButton;
    private ImageView mFullscreenButton;
    private ImageView mLockButton;

    public StandardGSYVideoPlayer(Context context) {
        this(context, false);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIfCurrentIsFullscreen = false;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        mBackButton = button(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START, pad);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleTextView.setPadding(pad * 6, pad * 2, pad, pad);
        addView(mTitleTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mStartButton = button(android.R.drawable.ic_media_play, Gravity.CENTER, pad);
        mFullscreenButton = button(android.R.drawable.ic_menu_zoom, Gravity.BOTTOM | Gravity.END, pad);
        mLockButton = button(android.R.drawable.ic_lock_lock, Gravity.CENTER_VERTICAL | Gravity.START, pad);
        mLockButton.setVisibility(GONE);

        mStartButton.setOnClickListener(v -> clickStart());
        mLockButton.setOnClickListener(v -> {
            mLocked = !mLocked;
            showControls(!mLocked);
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLocked);
            }
        });
        // A tap on the picture shows or hides the controls.
        setOnClickListener(v -> {
            if (mTouchWidget && !mLocked) {
                showControls(mStartButton.getVisibility() != VISIBLE);
            }
        });
        if (mIfCurrentIsFullscreen) {
            mBackButton.setOnClickListener(v -> clearFullscreen());
            mFullscreenButton.setOnClickListener(v -> clearFullscreen());
        }
    }

    private ImageView button(int icon, int gravity, int pad) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private void showControls(boolean show) {
        int visibility = show ? VISIBLE : INVISIBLE;
        mStartButton.setVisibility(visibility);
        mTitleTextView.setVisibility(visibility);
        mFullscreenButton.setVisibility(visibility);
    }

    /** The start button: starts (asking first when not on Wi-Fi), pauses or resumes. */
    private void clickStart() {
        if (mState == STATE_PLAYING) {
            onVideoPause();
        } else if (mState == STATE_PAUSE) {
            onVideoResume();
        } else if (mState != STATE_PREPARING) {
            if (NetworkUtils.isWifiConnected(mContext)) {
                startPlayLogic();
            } else {
                showWifiDialog();
            }
        }
    }

    /** Asked before playing off Wi-Fi; this player just plays. */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Whether a tap on the picture shows and hides the controls. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mTouchWidget = isTouchWiget;
    }

    /** Whether the fullscreen copy shows a lock button. */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mStateUiListener = listener;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    /** Takes the video to play; the player goes back to its start state. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        setState(STATE_NORMAL);
        return true;
    }

    private void setState(int state) {
        mState = state;
        mStartButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
        if (mStateUiListener != null) {
            mStateUiListener.onStateChanged(state);
        }
    }

    /** Prepares and starts the video: preparing, onPrepared, playing; with no URL the player goes to the error state. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setState(STATE_ERROR);
            return;
        }
        GSYVideoManager.add(this);
        setState(STATE_PREPARING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
        setState(STATE_PLAYING);
    }

    /** Preparing, playing or paused. */
    public boolean isInPlayingState() {
        return mState == STATE_PREPARING || mState == STATE_PLAYING || mState == STATE_PAUSE;
    }

    public void onVideoPause() {
        if (mState == STATE_PLAYING) {
            setState(STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mState == STATE_PAUSE) {
            setState(STATE_PLAYING);
        }
    }

    public void onVideoReset() {
        setState(STATE_NORMAL);
    }

    public void release() {
        GSYVideoManager.remove(this);
        if (mState != STATE_NORMAL) {
            setState(STATE_NORMAL);
        }
    }

    /**
     * Shows a fullscreen copy of this player over the activity's content and returns it. Its back and fullscreen buttons close it,
     * which hands its state back here and calls onQuitFullscreen. The bar flags are kept for the callers.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity, true);
        full.mSmallPlayer = this;
        full.mUrl = mUrl;
        full.mCacheWithPlay = mCacheWithPlay;
        full.mTitle = mTitle;
        full.mTitleTextView.setText(mTitle);
        full.mTouchWidget = mTouchWidget;
        full.mNeedLockFull = mNeedLockFull;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mStateUiListener = mStateUiListener;
        full.mLockClickListener = mLockClickListener;
        full.mLockButton.setVisibility(mNeedLockFull ? VISIBLE : GONE);
        full.setState(mState);
        if (isInPlayingState()) {
            GSYVideoManager.remove(this);
            GSYVideoManager.add(full);
        }
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return full;
    }

    private void clearFullscreen() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        StandardGSYVideoPlayer small = mSmallPlayer;
        if (small == null) {
            return;
        }
        GSYVideoManager.remove(this);
        if (isInPlayingState()) {
            GSYVideoManager.add(small);
        }
        small.setState(mState);
        if (small.mVideoAllCallBack != null) {
            small.mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, small);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
