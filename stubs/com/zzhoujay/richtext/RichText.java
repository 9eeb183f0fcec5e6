package com.zzhoujay.richtext;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for RichText (com.zzhoujay.richtext:richtext, not served): renders HTML into a TextView
 * with android.text.Html. Images are not fetched: each one is offered to the ImageFixCallback and
 * shown as a plain placeholder of the size the holder ends up with (nothing when it has no size).
 */
public class RichText {

    private static final Map<Object, List<RichText>> BOUND = new IdentityHashMap<>();

    private final RichTextConfig config;
    private WeakReference<TextView> textViewRef;

    RichText(RichTextConfig config) {
        this.config = config;
    }

    /** Starts a render of HTML text. */
    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return fromHtml(source);
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Releases the renders bound to the tag (see RichTextConfigBuild.bind). */
    public static void clear(Object tag) {
        List<RichText> list;
        synchronized (BOUND) {
            list = BOUND.remove(tag);
        }
        if (list != null) {
            for (RichText richText : list) {
                richText.clear();
            }
        }
    }

    /** Releases every bound render. */
    public static void recycle() {
        List<Object> tags;
        synchronized (BOUND) {
            tags = new ArrayList<>(BOUND.keySet());
        }
        for (Object tag : tags) {
            clear(tag);
        }
    }

    /** Lets go of the text view; the text already shown stays. */
    public void clear() {
        textViewRef = null;
    }

    void renderInto(TextView textView) {
        textViewRef = new WeakReference<>(textView);
        if (config.tag != null) {
            synchronized (BOUND) {
                List<RichText> list = BOUND.get(config.tag);
                if (list == null) {
                    list = new ArrayList<>();
                    BOUND.put(config.tag, list);
                }
                list.add(this);
            }
        }
        String html = config.source == null ? "" : config.source;
        int[] imageCount = {0};
        Html.ImageGetter imageGetter = source -> placeholder(source, imageCount[0]++);
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        textView.setText(spanned);
        if (spanned.getSpans(0, spanned.length(), URLSpan.class).length > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private Drawable placeholder(String source, int position) {
        ImageHolder holder = new ImageHolder(source, position, config.scaleType, config.autoFix, config.autoPlay);
        if (config.imageFixCallback != null) {
            config.imageFixCallback.onInit(holder);
        }
        ColorDrawable drawable = new ColorDrawable(Color.LTGRAY);
        int width = holder.getWidth();
        int height = holder.getHeight();
        if (width > 0 && height > 0) {
            drawable.setBounds(0, 0, width, height);
        } else {
            drawable.setBounds(0, 0, 0, 0);
        }
        return drawable;
    }
}
