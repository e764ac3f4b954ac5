/*
 * Holds the home page's five views, each looked up once by id in the inflated root so the activity
 * can reach them as fields. With no layout variables or observed fields, setting a variable is
 * always refused, field changes never ask for a rebind, and no bindings are ever pending or
 * executed.
 */
package com.dorvoro.awstutorials.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.awstutorials.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public class ActivityHomePageBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final PlayerView videoFullScreenPlayer;
    public final ProgressBar spinnerVideoDetails;

    public ActivityHomePageBinding(DataBindingComponent component, View root) {
        // The zero says there are no local fields to observe, which matches the no-op change
        // handling below.
        super(component, root, 0);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        shimmerLayout = root.findViewById(R.id.shimmer_layout);
        videoFullScreenPlayer = root.findViewById(R.id.video_full_screen_player);
        spinnerVideoDetails = root.findViewById(R.id.spinner_video_details);
        // Tagging the root lets the data-binding runtime find this binding again from that view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
