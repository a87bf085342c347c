package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;
import com.calravex.ui.views.UpdateScoreBarView;
import com.google.android.material.tabs.TabLayout;

/**
 * The abstract binding class for {@code fragment_analysis.xml}
 */
public abstract class FragmentAnalysisBinding extends ViewDataBinding {

    /**
     * View from  {@code app/src/main/res/layout/fragment_analysis.xml}
     */
    public final LinearLayout contentLayout;

    /**
     * View from {@code app/src/main/res/layout/fragment_analysis.xml}
     */
    public final TabLayout tabLayout;

    /**
     * View from {@code app/src/main/res/layout/fragment_analysis.xml}
     */
    public final ViewPager2 viewPager;

    /**
     * View from {@code app/src/main/res/layout/fragment_analysis.xml}
     */
    public final ProfileStatusBinding toolbarLayout;

    /**
     * The arguments are the views found in fragment_analysis. toolbarLayout is the included
     * layout's own binding, not a View. _localFieldCount is passed to ViewDataBinding unchanged
     * and sizes its table of observed objects.
     */
    protected FragmentAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout contentLayout, TabLayout tabLayout, ViewPager2 viewPager,
                                      ProfileStatusBinding toolbarLayout, UpdateScoreBarView updateScoreBar) {

        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbarLayout = toolbarLayout;
        // updateScoreBar is declared below this constructor. A final field must be assigned here
        // wherever it is declared, so removing this line stops the class compiling.
        this.updateScoreBar = updateScoreBar;
    }

    /**
     * View from {@code app/src/main/res/layout/fragment_analysis.xml}
     */
    public final UpdateScoreBarView updateScoreBar;

    /**
     * Inflates the binding from a layout resource.
     *
     * @param inflater The LayoutInflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return The inflated FragmentAnalysisBinding.
     */
    public static FragmentAnalysisBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Uses the application-wide default component. That is null unless one has been set
        // through DataBindingUtil.
        return inflate(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Inflates the binding from a layout resource with a custom data binding component.
     *
     * @param inflater The LayoutInflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @param component The data binding component.
     * @return The inflated FragmentAnalysisBinding.
     */
    public static FragmentAnalysisBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {

        // inflateInternal is typed as ViewDataBinding. The cast holds only while
        // R.layout.fragment_analysis maps to a subclass of this type, so pointing this at another
        // layout fails here with ClassCastException.
        return (FragmentAnalysisBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.fragment_analysis,
                        parent,
                        attachToParent,
                        component
                );
    }
}
