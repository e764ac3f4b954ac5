/*
 * Stateless helpers for the screens: a connectivity check that warns with a toast when offline,
 * opening and closing a navigation drawer at its start edge, starting another activity, and
 * sharing the app's name and store address through a chooser.
 */
package com.dorvoro.awstutorials.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorvoro.awstutorials.R;

public class StaticMethod {

    /*True when a network is connected; else tells the user*/
    public static boolean CheckInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so it is checked before
        // isConnected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected())
            return true;
        // The warning is shown here, so callers only need to act on the false result.
        Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        return false;
    }

    public static void onClickMenu(DrawerLayout drawerLayout) {
        // START follows the layout direction, so in right-to-left locales the drawer comes from
        // the right edge.
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public static void onClickNavLogo(DrawerLayout drawerLayout) {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public static void redirect2Activity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }

    /*The context may be the application's, so the chooser starts as a new task*/
    public static void onClickShare(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                        + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
