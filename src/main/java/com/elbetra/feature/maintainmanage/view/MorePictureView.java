/*
 * A compound RelativeLayout shows thumbnails for a list of image URLs in three image slots, plus a
 * "more" button. setPictureList drives all display: it loads each URL with Glide, hides unused
 * slots and attaches tap handlers that open a full image viewer. The "more" button forwards to the
 * listener given to setOnMoreClickListener.
 */
package com.elbetra.feature.maintainmanage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.selsatec.android.IntentFactory;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.sendimg.SendImageHelper;

import java.util.ArrayList;
import java.util.List;

public class MorePictureView extends RelativeLayout {
    /**
     * Display slots in order iv_1, iv_2, iv_4; slot i shows pictureList entry i.
     */
    List<ImageView> ivList = new ArrayList<>();
    ImageView iv_1;
    ImageView iv_2;
    ImageView iv_3;
    ImageView iv_4;
    ImageView iv_more;
    List<String> pictureList;

    OnMoreClickListener mOnMoreClickListener;

    public interface OnMoreClickListener {
        public void OnMoreClick();
    }

    public MorePictureView(Context context) {
        super(context);
        initView(context);
    }

    public MorePictureView(Context context, AttributeSet arrs) {
        super(context, arrs);
        initView(context);
    }

    public MorePictureView(Context context, AttributeSet arrs, int defStyle) {
        super(context, arrs, defStyle);
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_manage_list_img_more, this);
        iv_1 = (ImageView) this.findViewById(R.id.iv_1);
        iv_2 = (ImageView) this.findViewById(R.id.iv_2);
        iv_4 = (ImageView) this.findViewById(R.id.iv_4);
        ivList.clear();
        iv_more = (ImageView) this.findViewById(R.id.iv_more);
        ivList.add(iv_1);
        ivList.add(iv_2);
        ivList.add(iv_4);
        // Stays hidden until setPictureList receives more than three URLs.
        iv_more.setVisibility(GONE);
        iv_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnMoreClickListener.OnMoreClick();
            }
        });
    }

    public OnMoreClickListener getOnMoreClickListener() {
        return mOnMoreClickListener;
    }

    public void setOnMoreClickListener(OnMoreClickListener mOnMoreClickListener) {
        this.mOnMoreClickListener = mOnMoreClickListener;
    }

    /**
     * Slots without a URL are set INVISIBLE rather than GONE, so the row keeps its spacing; with
     * two URLs, the first two slots show and the third stays blank.
     */
    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
        for (int i = 0; i < ivList.size(); i++) {
            if (pictureList.size() > i) {
                ivList.get(i).setVisibility(VISIBLE);
                // 图像
                Glide.with(getContext()).load(pictureList.get(i)).apply(GlideMediaLoader.getRequestOptions()).into(ivList.get(i));
            } else {
                ivList.get(i).setVisibility(INVISIBLE);
            }
        }

        // More than three URLs can't all fit in the three slots, so the "more" button appears as
        // the way to the rest.
        if (pictureList.size() > 3) {
            iv_more.setVisibility(VISIBLE);
        } else {
            iv_more.setVisibility(GONE);
        }

        // Listeners are attached only to filled slots, and each captures its own index. A slot
        // emptied by a later call keeps its old listener but is invisible.
        for (int i = 0; i < ivList.size(); i++) {
            ImageView mImageView = ivList.get(i);
            if (pictureList.size() > i) {
                final int index = i;
                mImageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The local save path is the send-picture directory plus the URL after the
                        // first "/" at or after index 3. For example, "abc/x/p.jpg" is saved as
                        // "x/p.jpg" under that directory.
                        getContext().startActivity(IntentFactory.createImageViewActivityIntent_fromUrlGlde(getContext(), pictureList.get(index), (SendImageHelper.getSendPicSavedDir(getContext()) + pictureList.get(index).substring(pictureList.get(index).indexOf("/", 3) + 1))));
                    }
                });
            }
        }
    }
}
