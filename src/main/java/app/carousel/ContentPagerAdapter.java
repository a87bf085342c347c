/*
 * Supplies ViewPager pages: each position's item is cast to Element and visits a new
 * StructuredContentView, whose root view is tagged with its position, added to the container and
 * returned as the page key. Page width comes from a fraction resource, scaled by the ratio of font
 * density to display density. The adapter also acts as an ImageLoader that forwards to the
 * constructor's ViewCallback, and it is handed to each page view.
 */
package app.carousel;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import structuredcontent.content.ContentConfig;
import app.contentview.DefaultImageLoader;
import app.contentview.StructuredContentView;
import app.contentview.ViewCallback;
import app.element.Element;
import app.structuredcontent.Dimens;

public class ContentPagerAdapter extends PagerAdapter implements ImageLoader {

    private Context context;
    private List items;
    private ViewCallback imageLoader;
    private ContentConfig pageListener;

    /**
     * One instance shared by every page view; the constructor's imageLoader is reached only
     * through loadImage.
     */
    private ViewCallback defaultImageLoader = new DefaultImageLoader();

    public ContentPagerAdapter(Context context, List items, ViewCallback imageLoader, ContentConfig pageListener) {
        this.context = context;
        this.items = items;
        this.imageLoader = imageLoader;
        this.pageListener = pageListener;
    }

    private int getScreenWidth() {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.widthPixels;
    }

    @Override
    public void loadImage(ImageView imageView, String path) {
       // With no loader supplied, the call does nothing.
       if (imageLoader != null) {
            imageLoader.loadImage(imageView, path);
       }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public float getPageWidth(int position) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float widthPercent = 0;
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(Dimens.structured_content_width_percent, typedValue, true);
        // Only a fraction-typed resource is read; any other type leaves widthPercent at 0, giving
        // a base width of 0.1.
        if (typedValue.type == TypedValue.TYPE_FRACTION) {
            widthPercent = typedValue.getFraction(1.0f, 1.0f);
        }
        float realWidth = getScreenWidth();
        // Multiplying and then dividing by the screen width cancels out, so this is the fraction
        // plus 0.1: a value of 0.8 gives 0.9.
        float newWidth = widthPercent * realWidth / realWidth + 0.1f;
        // scaledDensity over density is 1 at the default font scale; at a 115% font scale it is
        // 1.15, turning 0.9 into 1.035.
        float factor = metrics.scaledDensity / metrics.density;
        return newWidth * factor;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        StructuredContentView view = new StructuredContentView(context, pageListener, defaultImageLoader, null);
        view.setPagerAdapter(this);

        ((Element) items.get(position)).accept(view);
        // PageAnnouncer finds the page by this tag, since the pager's child order is not page order.
        view.getView().setTag(position);
        container.addView(view.getView());
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return view.getView();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
