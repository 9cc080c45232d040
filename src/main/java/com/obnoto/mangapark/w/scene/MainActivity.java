/*
 * Hosts the main screen: a single fragment container driven by a bottom navigation bar.
 * ActivityBindingLazy supplies the view binding on first access, and it is read as
 * BottomNavMainBinding to reach the bar. Each tab selection replaces the container's content with
 * a new instance of that tab's fragment. None of the transactions are added to the back stack, so
 * Back leaves the activity instead of stepping through earlier tabs.
 */
package com.obnoto.mangapark.w.scene;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnoto.mangapark.w.R;
import app.databinding.BottomNavMainBinding;
import com.obnoto.mangapark.w.scene.main.favorite.FavoriteFragment;
import com.obnoto.mangapark.w.scene.main.mypage.MypageFragment;
import com.obnoto.mangapark.w.scene.main.top.TopFragment;
import com.obnoto.mangapark.w.scene.main.weekly.WeeklyFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import app.fragment.args.ActivityBindingLazy;

import kotlin.Lazy;

public final class MainActivity extends AppCompatActivity {

    public MainActivity() {
        // Passing the layout to the constructor makes AppCompatActivity inflate it during
        // super.onCreate, so the binding read later in onCreate finds the views.
        super(R.layout.activity_main);
    }

    /**
     * Created lazily; it must not be read before super.onCreate has set the content view.
     */
    public final Lazy binding = new ActivityBindingLazy(this);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TopFragment goes into the container at creation, so a screen shows before any tab is
        // tapped.
        // A recreated activity keeps the fragment restored from its saved state.
        if (savedInstanceState == null) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_fragment_container, new TopFragment());
            transaction.commit();
        }


        ((BottomNavMainBinding) binding.getValue()).bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(final MenuItem menuItem) {
                // Each case builds a fresh fragment, so a tab's fragment instance isn't reused
                // when the user comes back to it.
                switch (menuItem.getItemId()) {
                    case R.id.bottom_navigation_top_page: {
                        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.main_fragment_container, new TopFragment());
                        transaction.commit();
                        // Returning true tells the bar to show this item as selected.
                        return true;
                    }
                    case R.id.bottom_navigation_weekly: {
                        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.main_fragment_container, new WeeklyFragment());
                        transaction.commit();
                        return true;
                    }
                    case R.id.bottom_navigation_favorite: {
                        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.main_fragment_container, new FavoriteFragment());
                        transaction.commit();
                        return true;
                    }
                    case R.id.bottom_navigation_mypage: {
                        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.main_fragment_container, new MypageFragment());
                        transaction.commit();
                        return true;
                    }
                    default: {
                        // Unknown item ids return false, which leaves both the bar's selection and
                        // the container unchanged.
                        return false;
                    }
                }
            }
        });
    }
}
