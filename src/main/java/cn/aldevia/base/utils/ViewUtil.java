/*
 * Static helpers that configure existing Android views: scrollbars, IME actions, input filters and
 * focus checks on edit fields, auto-sized text, bold tab labels, themed drawables and backgrounds,
 * clickable link spans, and view capture to a bitmap. Colors come from the StyleHelper singleton,
 * and the background helpers take drawables from StyleHelper factory methods. setServerProtocol
 * builds its sentence and ClickableSpanable instances, then passes them to setSpannedLinkText,
 * which pairs each link text with the span at the same index. No method keeps state between calls.
 */
package cn.aldevia.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.R;
import cn.aldevia.base.helper.ShadowDrawableHelper;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.widgets.CustomerToast;
import cn.aldevia.base.widgets.PasswordInputFilter;
import cn.aldevia.base.widgets.PhoneTextWatcher;
import cn.aldevia.base.BaseConstants;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewUtil {
    /**
     * Enables the scrollbar on the requested axis only and never turns off the other one. With
     * alwaysVisible the fade is disabled and its duration set to zero, so the bar stays drawn
     * after scrolling stops.
     */
    public static void setRecyclerviewVisibleScrollerBar(RecyclerView recyclerview, boolean vertical, boolean alwaysVisible){
        if(alwaysVisible) {
            recyclerview.setScrollbarFadingEnabled(false);
            recyclerview.setScrollBarFadeDuration(0);
        }else {
            recyclerview.setScrollbarFadingEnabled(true);
        }
        recyclerview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        if(vertical){
            recyclerview.setVerticalScrollBarEnabled(true);
        }else{
            recyclerview.setHorizontalScrollBarEnabled(true);
        }
    }


    public static void setEditTextActionNone(EditText editText){
        editText.setImeOptions(EditorInfo.IME_ACTION_NONE);
    }
    public static void setEditTextActionSearch(EditText editText, TextView.OnEditorActionListener listener){
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener(listener);
    }



    /**
     * Each non-null field gets a fresh filter array, replacing any filters it had: input is capped
     * at 16 characters and then passed through PasswordInputFilter. Null entries in the varargs
     * are skipped.
     */
    public static void setDefaultPasswordFilter(EditText... editTexts){
        for(EditText t : editTexts){
            if(t!=null) {
                t.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new PasswordInputFilter()});
            }
        }
    }

    /**
     * The check runs only when a field loses focus. The text comes from
     * PhoneTextWatcher.getPhoneText and is tested with InputVerifyUtil.matchesPhoneNumber, and a
     * short toast is shown when it does not match. Any focus listener already on the field is
     * replaced.
     */
    public static void setEditTextCheckPhoneValidIfLoseFocus(EditText... editTexts){
        for(EditText item : editTexts){
            if(item != null){
                item.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(!hasFocus) {
                            if (!InputVerifyUtil.matchesPhoneNumber(PhoneTextWatcher.getPhoneText(item))) {
                                CustomerToast.getInstance().showShortToast(R.string.error_mobile_phone);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * The field's current text size becomes the lower bound and maxSpInt, converted by
     * CommonUtil.convertDIP2PX, becomes the upper bound, so the text can only grow from its
     * present size.
     */
    public static void setTextViewAutoTextSize(TextView textView, int maxSpInt){
        final int maxPixel = CommonUtil.convertDIP2PX(maxSpInt);
        setTextViewAutoTextSizeWithPixel(textView, maxPixel, (int) textView.getTextSize());
    }

    /**
     * Uniform auto-size steps from minPixel to maxPixel in increments of convertDIP2PX(1.0f), all
     * in pixels. The fixed height leaves room for the largest size; for example, maxPixel 40 gives
     * a height of (int)(40*2.5) = 100 px.
     */
    public static void setTextViewAutoTextSizeWithPixel(TextView textView, int maxPixel, int minPixel){
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minPixel, maxPixel, CommonUtil.convertDIP2PX(1.0f), TypedValue.COMPLEX_UNIT_PX);
        textView.setHeight((int) (maxPixel*2.5));
    }

    /**
     * @param bold Typeface.BOLD
     */
    public static void setTabTextBoldStyle(TabLayout.Tab tab, boolean bold){
        // Tabs with no text are left untouched. The label is trimmed before styling, so the tab's
        // stored text loses any leading or trailing spaces.
        if(tab != null && tab.getText() != null) {
            // The span covers the whole trimmed text.
            SpannableString spannableString = new SpannableString(tab.getText().toString().trim());
            spannableString.setSpan(new StyleSpan(bold ? Typeface.BOLD : Typeface.NORMAL),
                    0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(spannableString);
        }
    }

    public static void setDefaultEditTextDrawableColorTint(TextView... textViews){
        // Builds a per-direction tint: direction 0 gets StyleHelper color 2 and direction 2 gets
        // StyleHelper color 0. The tint is then applied to the drawables of every given TextView.
        final StyleHelper.DrawableDirectionColor drawableColorTint = new StyleHelper.DrawableDirectionColor()
                                                                            .setColor(0,
                                                                                 StyleHelper.getInstance().getColor(2))
                                                                            .setColor(2,
                                                                                 StyleHelper.getInstance().getColor(0));
        StyleHelper.getInstance().setTextViewsDrawablesTintColor(drawableColorTint, textViews);
    }

    /**
     * The drawable is set on the android.R.id.content view, so it sits behind the activity's
     * layout and not on the decor view. If that view is not found, nothing is changed.
     */
    public static void setDefaultBackgroundDrawable(final Activity activity, int topBgDrawable){
        final Drawable viewBg = StyleHelper.createDefaultBackgroundDrawable(topBgDrawable);
        final View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if(rootView != null){
            rootView.setBackground(viewBg);
        }
    }

    public static void setDefaultBackgroundDrawable(final Activity activity, int topBgDrawable, int bottomBgDrawable){
        final Drawable viewBg = StyleHelper.createDefaultBackgroundDrawable(topBgDrawable, bottomBgDrawable);
        final View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if(rootView != null){
            rootView.setBackground(viewBg);
        }
    }

    /**
     * Uses the fragment's root view, which is null before onCreateView returns or after the view
     * is destroyed; in that case the call does nothing.
     */
    public static void setDefaultBackgroundDrawable(final Fragment fragment, int topBgDrawable, int bottomBgDrawable){
        final Drawable viewBg = StyleHelper.createDefaultBackgroundDrawable(topBgDrawable, bottomBgDrawable);
        final View rootView = fragment.getView();
        if(rootView != null){
            rootView.setBackground(viewBg);
        }
    }

    public static void setDefaultBackgroundDrawable(final Fragment fragment, int topBgDrawable){
        final Drawable viewBg = StyleHelper.createDefaultBackgroundDrawable(topBgDrawable);
        final View rootView = fragment.getView();
        if(rootView != null){
            rootView.setBackground(viewBg);
        }
    }

    // Marks each link text inside content with its clickable span and the primary color.
    public static void setSpannedLinkText(TextView tv, String content, String[] links, android.text.style.ClickableSpan[] clickableSpans){
        // Each link is located by its first occurrence in content, so a phrase that appears twice
        // only marks the first one. An empty or null link entry is skipped, but the index still
        // advances, keeping links[i] paired with clickableSpans[i].
        SpannableString spannableString = new SpannableString(content);
        if(links != null && clickableSpans != null) {
            for (int i = 0; i < links.length; i++) {
                String link = links[i];
                if(!TextUtils.isEmpty(link)) {
                    int start = content.indexOf(link);
                    int end = start + link.length();
                    // Extra links beyond the span array still get the colored underline but no
                    // click handler.
                    if(i < clickableSpans.length){
                        spannableString.setSpan(clickableSpans[i], start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    // The underline span only overrides the paint color with the primary color;
                    // drawing the underline itself is left to the UnderlineSpan superclass
                    // implementation.
                    spannableString.setSpan(new UnderlineSpan(){
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(StyleHelper.getInstance().getPrimaryColor());
                        }
                    }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        tv.setText(spannableString);
        // LinkMovementMethod is what routes touches on the text to the ClickableSpan onClick
        // callbacks.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens the given activity class with the URL as an extra when its span is tapped. The URL is
     * captured when the span is built, so later config changes do not reach spans already on
     * screen.
     */
    private static class ClickableSpanable extends ClickableSpan {
        private String serverUrl;
        private Activity activity;
        private Class<? extends Activity> h5Activity;
        ClickableSpanable(Activity activity, Class<? extends Activity> h5Activity, String serverUrl){
            this.activity = activity;
            this.serverUrl = serverUrl;
            this.h5Activity = h5Activity;
        }
        @Override
        public void onClick(View widget) {
            // Only URLs accepted by InputVerifyUtil.matchesHttpUrl start the activity; any other
            // value makes the tap do nothing.
            if(InputVerifyUtil.matchesHttpUrl(serverUrl)) {
                Intent intent = new Intent(activity, h5Activity);
                intent.putExtra("key_url", serverUrl);
                intent.putExtra("key_show_Title", false);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Reads the two protocol URLs from the dynamic app config and adds a title for each one that
     * is not empty. For example, with both present the text becomes the consent prefix, then the
     * service-agreement title, 和, then the privacy-policy title, and each title is linked to its
     * own URL.
     */
    public static void setServerProtocol(Activity activity, Class<? extends Activity> h5Activity, TextView textView){
        final String serverProtocol = BaseApplication.getInstance().getAppConfig().getDynamicConfigParam(BaseConstants.APP_SERVER_PROTOCOL_URL);
        final String privateProtocol = BaseApplication.getInstance().getAppConfig().getDynamicConfigParam(BaseConstants.APP_PRIVATE_PROTOCOL_URL);
        List<String> urlList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        if(!TextUtils.isEmpty(serverProtocol)){
            titleList.add("服务协议");
            urlList.add(serverProtocol);
        }
        if(!TextUtils.isEmpty(privateProtocol)){
            titleList.add("隐私政策");
            urlList.add(privateProtocol);
        }

        // The title and URL lists are filled in lockstep, so index i in protocolNames matches
        // urlList.get(i) and the span built for it.
        String[] protocolNames = titleList.toArray(new String[]{});
        ClickableSpan[] clickableSpans = new ClickableSpan[urlList.size()];
        StringBuilder sb = new StringBuilder(256);
        sb.append("勾选即表示您同意");
        for(int i=0;i<protocolNames.length;i++){
            String protocolName = protocolNames[i];
            if(i !=0){
                sb.append('和');
            }
            sb.append(protocolNames[i]);
            clickableSpans[i] = new ClickableSpanable(activity, h5Activity, urlList.get(i));
        }
        ViewUtil.setSpannedLinkText(textView, sb.toString(), protocolNames, clickableSpans);
    }

    /**
     * Returns the same instance when it already has margins, so changes to the result affect the
     * view's current params. Otherwise it wraps the given params, or, for null, creates
     * MATCH_PARENT in both dimensions.
     */
    public static ViewGroup.MarginLayoutParams generateMarginLayoutParams(ViewGroup.LayoutParams layoutParam){
        if(layoutParam instanceof ViewGroup.MarginLayoutParams){
            return (ViewGroup.MarginLayoutParams) layoutParam;
        }else{
            if(layoutParam == null){
                return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }else{
                return new ViewGroup.MarginLayoutParams(layoutParam);
            }
        }
    }


    /**
     * @param width
     * @param height
     * @param originDrawableResId
     * @return normal drawable, drawable have one round dot in right-top corner
     */
    public static Drawable[] createIconDotMaskDrawables(float width, float height, @ColorInt int iconColorInt, int originDrawableResId){
        // Index 0 holds the tinted icon; index 1 layers an oval in StyleHelper color 5 over it at
        // the top-right corner.
        Drawable[] drawables = new Drawable[2];
        drawables[0] = CommonUtil.getDrawable(originDrawableResId);
        StyleHelper.getInstance().setSingleDrawableTintColor(iconColorInt, drawables[0]);
        Drawable normalDrawable = drawables[0].mutate();
        // The dot's diameter is a third of the shorter side. Width 60 and height 48 give diameter
        // 16, a left inset of 44 and a bottom inset of 32, so the oval fills the top-right 16x16
        // square.
        float diameter = Math.min(width, height)/3.0f;
        ShapeDrawable maskDrawable = ShadowDrawableHelper.getInstance().createOvalShapeDrawable(StyleHelper.getInstance().getColor(5), 0, 0);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{normalDrawable, maskDrawable});
        int insetBottom = (int)(height-diameter);
        int insetLeft = (int)(width-diameter);
        layerDrawable.setLayerInset(1, insetLeft, 0, 0, insetBottom);
        // setLayerSize exists only from API 23; on older versions the oval's size comes from the
        // insets alone.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            layerDrawable.setLayerSize(1, (int)diameter, (int)diameter);
        }
        drawables[1] = layerDrawable;
        return drawables;
    }

    /**
     * Re-measures and re-lays out the view at its current width, height and position before
     * reading the drawing cache. A view with zero width or height therefore yields no valid
     * bitmap. The bitmap is copied out of the cache before the cache is destroyed, so the result
     * outlives the cache.
     */
    public static Bitmap captureView(View view){
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(),View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(),View.MeasureSpec.EXACTLY));
        view.layout((int) view.getX(), (int) view.getY(), (int) (view.getX()+view.getMeasuredWidth()),
                (int) (view.getY()+view.getMeasuredHeight()));
        final Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(),0,0,view.getMeasuredWidth(),view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return  bitmap;
    }
}
