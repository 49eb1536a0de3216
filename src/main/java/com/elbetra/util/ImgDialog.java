/*
 * Full-screen image viewer that pages through a list of image URLs or local paths with a ViewPager
 * and shows a "current/total" counter. onCreate inflates one page per entry at once, but only the
 * starting page gets its image then; every other page is filled the first time onPageSelected
 * lands on it, tracked by a boolean stored under tag_first on each page's ImageView. Filling a
 * page first decodes a local thumbnail file derived from the entry, scaled to fit the screen, and
 * then has Glide load the entry itself into the same view. Tapping the photo, the back key or the
 * back button dismisses the dialog.
 */
package com.elbetra.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.config.Constants;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.photoview.PhotoViewAttacher;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ImgDialog extends Dialog implements View.OnTouchListener {
    private ImageSwitcher mImageSwitcher = null;
    /**
     * Entries starting with "http" are treated as remote URLs, anything else as a local file path.
     * The full constructor replaces this empty list with the caller's list object, and its index
     * must be a valid position in that list.
     */
    private List<String> imglist = new ArrayList<>();
    /**
     * Position of the page on screen: it starts at the constructor argument, and onPageSelected
     * keeps it in step with the pager.
     */
    private int index = 0;

    /**
     * One inflated page root per imglist entry, in the same order. The adapter hands out these
     * views instead of creating pages, so pager position i is list.get(i).
     */
    private List<View> list = new ArrayList<View>();

    private String picUrl;

    private int imgnum = 0;

    /**
     * Only decides whether delete_img is shown, in onCreate.
     */
    private boolean isCanDelete=false;

    /**
     * Set on back, img_save and delete_img, but only the back id has an action here: it dismisses
     * the dialog.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.back) {
                dismiss();
            }
        }
    };

    /**
     * imglist stays empty with this constructor, so onCreate builds no pages and, with index 0,
     * the counter reads "1/0".
     */
    public ImgDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * newUrl.get(index) runs here, so an index outside the list throws in the constructor. context
     * is kept for onCreate, which casts it to Activity for the screen size and binds Glide to it.
     */
    public ImgDialog(Context context, int theme, List<String> newUrl, int index,boolean canDelete) {
        super(context, theme);
        this.context = context;
        imglist = newUrl;
        this.index = index;
        picUrl = newUrl.get(index);
        this.isCanDelete=canDelete;

    }

    private ViewPager vps;
    private Button back;
    private TextView thepage;
    private Button img_save;
    private ImageView delete_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        setContentView(R.layout.imgdialog);
        LayoutInflater inflater = getLayoutInflater();
        vps = (ViewPager) findViewById(R.id.vps);
        back = (Button) findViewById(R.id.back);
        back.setOnClickListener(clickListener);
        thepage = (TextView) findViewById(R.id.thepage);

        img_save = (Button) findViewById(R.id.img_save);
        img_save.setOnClickListener(clickListener);

        delete_img=findViewById(R.id.delete_img);
        delete_img.setOnClickListener(clickListener);
        if (isCanDelete){
            delete_img.setVisibility(View.VISIBLE);
        }else {
            delete_img.setVisibility(View.GONE);
        }

        // The screen size is kept as floats so the fit ratios below divide without integer
        // truncation. The cast means the dialog must be built with an Activity context.
        vShowWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        vShowHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        for (int i = 0; i < imglist.size(); i++) {

            // Inflated without a parent; instantiateItem later adds the root to the ViewPager.
            ViewGroup vg = (ViewGroup) inflater.inflate(R.layout.img_zi, null);
            vg.setOnTouchListener(this);

            ImageView img = (ImageView) vg.findViewById(R.id.myimg);
            // Only the starting page is decoded and loaded now. onPageSelected is registered after
            // setCurrentItem, so it never fires for this page.
            if (index == i) {
                // Attaches the zoom helper to the view. A tap on the photo closes the dialog.
                PhotoViewAttacher photoView = new PhotoViewAttacher(img);
                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        dismiss();
                    }
                });
                String dpp = imglist.get(i);
                // For a remote entry, the thumbnail is looked for under
                // Constants.DOWNLOAD_PHOTO_DIR, named from the URL-decoded text. When both braces
                // appear, the name runs from the first "{" to the end; otherwise it runs from the
                // last "/", and that slash is kept. For example, a decoded ".../pics/a.jpg" gives
                // DOWNLOAD_PHOTO_DIR + "//a.jpg".
                if (imglist.get(i).startsWith("http")) {
                    String str=URLDecoder.decode(imglist.get(i));
                    if (str.contains("{") && str.contains("}")){
                        fileName = Constants.DOWNLOAD_PHOTO_DIR + "/" + str.substring(str.indexOf("{"), str.length());
                    }else {
                        fileName = Constants.DOWNLOAD_PHOTO_DIR + "/" + str.substring(str.lastIndexOf("/"), str.length());
                    }
                } else {
                    fileName = dpp;
                }

                Log.e("缩略图", dpp + "---" + fileName.substring(0, fileName.length() - 4) + "thumb.jpg");
                // The thumbnail path drops the last four characters and appends "thumb.jpg", so
                // "/x/a.jpg" becomes "/x/athumb.jpg". A path shorter than four characters makes
                // substring throw.
                File mFile = new File(fileName.substring(0, fileName.length() - 4) + "thumb.jpg");
                if (mFile.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inTempStorage = new byte[(int) mFile.length()];
                    // The first decode only fills outWidth and outHeight, without allocating
                    // pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(mFile.toString(), options);
                    float imgWidth = options.outWidth;
                    float imgHeight = options.outHeight;

                    // The decode is halved when either side exceeds twice the screen. For example,
                    // a 2400x1000 thumbnail on a 1080x1920 screen (2400 > 2160) decodes at
                    // 1200x500. imgWidth and imgHeight keep the full bounds, which have the same
                    // aspect ratio.
                    if (imgWidth > vShowWidth * 2 || imgHeight > vShowHeight * 2) {
                        options.inSampleSize = 2;
                    }
                    Log.e("缩略图原始尺寸", options.outWidth + "---" + options.outHeight);
                    options.inJustDecodeBounds = false;
                    Bitmap bmp = BitmapFactory.decodeFile(mFile.toString(), options);
                    if (bmp != null) {
                        // The image is fitted inside the screen with its aspect kept: the side
                        // with the larger ratio to the screen takes that screen side. With a
                        // 1080x1920 screen, 2400x1000 gives ratios 2.22 and 0.52, so the width
                        // becomes 1080 and the height 1000*1080/2400 = 450.
                        if (imgWidth / vShowWidth >= imgHeight / vShowHeight) {
                            imgHeight = imgHeight * (vShowWidth / imgWidth);
                            imgWidth = vShowWidth;
                            Log.e("", vShowWidth / imgWidth + "---" + vShowWidth + "以宽慰基础" + imgHeight);
                        } else {
                            Log.e("", "以高慰基础");
                            imgWidth = imgWidth * (vShowHeight / imgHeight);
                            imgHeight = vShowHeight;
                        }
                        Bitmap bp = Bitmap.createScaledBitmap(bmp, (int) imgWidth, (int) imgHeight, true);
                        if (bp != null) {
                            // The view's layout size is set to the fitted size as well, so the
                            // view matches the scaled bitmap.
                            ViewGroup.LayoutParams para = img.getLayoutParams();
                            para.width = (int) imgWidth;
                            para.height = (int) imgHeight;
                            img.setLayoutParams(para);
                            img.setImageBitmap(bp);
                        }
                    }
                    Log.e("bitmap", vShowWidth + "--" + vShowHeight + ":::" + imgWidth + "--" + imgHeight);

                }
                // Glide loads the entry into the same view whether or not a thumbnail was found.
                Glide.with(context).load(dpp).apply(GlideMediaLoader.getRequestOptions()).into(img);
                // Marks the page as filled, so onPageSelected skips it later.
                img.setTag(R.id.tag_first,true);
            }else {
                // false tells onPageSelected that this page still needs filling. Every page gets
                // the tag, so the equals call there never meets null.
                img.setTag(R.id.tag_first,false);
            }
            list.add(vg);
        }

        // The counter is one-based: index 2 of five entries shows "3/5".
        thepage.setText((index + 1) + "/" + imglist.size());
        vps.setAdapter(new GuidePageAdapter());
        vps.setCurrentItem(index);
        vps.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                Log.e(position + "", "onPageSelected");
                index = position;
                thepage.setText((position + 1) + "/" + imglist.size());
                ViewGroup vg = (ViewGroup) list.get(position);
                vg.setOnTouchListener(ImgDialog.this);
                ImageView img = (ImageView) vg.findViewById(R.id.myimg);
                // Pages other than the initial one are loaded lazily on first selection
                if (img!=null&&img.getTag(R.id.tag_first).equals(false)){
                    // Runs the same thumbnail-then-Glide steps as the starting page in onCreate,
                    // using position in place of index.
                    String dpp = imglist.get(position);
                    PhotoViewAttacher photoView = new PhotoViewAttacher(img);

                    photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                        @Override
                        public void onPhotoTap(View view, float x, float y) {
                            dismiss();
                        }
                    });

                    if (imglist.get(position).startsWith("http")) {
                        String str=URLDecoder.decode(imglist.get(position));
                        if (str.contains("{") && str.contains("}")){
                            fileName = Constants.DOWNLOAD_PHOTO_DIR + "/" + str.substring(str.indexOf("{"), str.length());
                        }else {
                            fileName = Constants.DOWNLOAD_PHOTO_DIR + "/" + str.substring(str.lastIndexOf("/"), str.length());
                        }
                    } else {
                        fileName = dpp;
                    }

                    // When "%2F" is absent, lastIndexOf gives -1, so this substring starts at
                    // character 2.
                    Log.e("缩略图", dpp.substring(dpp.lastIndexOf("%2F")+3) + "---" + fileName.substring(0, fileName.length() - 4) + "thumb.jpg");


                    File mFile = new File(fileName.substring(0, fileName.length() - 4) + "thumb.jpg");
                    if (mFile.exists()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inTempStorage = new byte[(int) mFile.length()];
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(mFile.toString(), options);
                        float imgWidth = options.outWidth;
                        float imgHeight = options.outHeight;

                        if (imgWidth > vShowWidth * 2 || imgHeight > vShowHeight * 2) {
                            options.inSampleSize = 2;
                        }
                        options.inJustDecodeBounds = false;
                        Bitmap bmp = BitmapFactory.decodeFile(mFile.toString(), options);
                        if (bmp != null) {
                            if (imgWidth / vShowWidth >= imgHeight / vShowHeight) {
                                imgHeight = imgHeight * (vShowWidth / imgWidth);
                                imgWidth = vShowWidth;
                            } else {
                                imgWidth = imgWidth * (vShowHeight / imgHeight);
                                imgHeight = vShowHeight;
                            }
                            Bitmap bp = Bitmap.createScaledBitmap(bmp, (int) imgWidth, (int) imgHeight, true);
                            if (bp != null) {
                                ViewGroup.LayoutParams para = img.getLayoutParams();
                                para.width = (int) imgWidth;
                                para.height = (int) imgHeight;
                                img.setLayoutParams(para);
                                img.setImageBitmap(bp);
                            }
                        }
                    }
                    Glide.with(context).load(dpp).apply(GlideMediaLoader.getRequestOptions()).into(img);
                    img.setTag(R.id.tag_first,true);
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Touches outside the window don't close it. Closing goes through the back key, the back
        // button or a photo tap.
        setCanceledOnTouchOutside(false);
    }

    private float vShowWidth;
    private float vShowHeight;
    Context context;

    /**
     * Only logs. Returning false leaves the event unconsumed, so the page handles it as it would
     * without this listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.e("imgDialog", "touch");
        return false;
    }

    /**
     * Back dismisses the dialog. Every key, back included, is reported unhandled by returning
     * false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
        }
        return false;
    }


    /**
     * Each prebuilt view is both the page and its key object, which isViewFromObject matches by
     * identity.
     */
    class GuidePageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // The default reports every page as unchanged, so notifyDataSetChanged does not
            // rebuild pages.
            return super.getItemPosition(object);

        }

        /**
         * Only detaches the view. It stays in list, so instantiateItem re-adds the same view with
         * its image and tag intact.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(list.get(position));

        }


        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(list.get(position));
            return list.get(position);
        }


        @Override
        public void finishUpdate(View container) {

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }
    }

    String deleResult = "";
    /**
     * Shared scratch value for onCreate and onPageSelected; it holds the path built for whichever
     * page was filled last.
     */
    private String fileName;

}
