/*
 * Tells the data-binding runtime which binding belongs to a layout: only a single-view lookup of
 * the home-page layout builds one, and every other lookup, by view array, tag or id, answers null
 * or zero.
 */
package androidx.databinding;

import android.view.View;

import com.dorvoro.awstutorials.R;
import com.dorvoro.awstutorials.databinding.ActivityHomePageBinding;

/*What the data-binding compiler would generate: the app's one bound layout*/
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gets null instead of a binding.
        return layoutId == R.layout.activity_home_page ? new ActivityHomePageBinding(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
