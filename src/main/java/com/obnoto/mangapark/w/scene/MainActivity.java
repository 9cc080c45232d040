package com.obnoto.mangapark.w.scene;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.databinding.ActivityMainBinding;
import com.obnoto.mangapark.w.scene.main.favorite.FavoriteFragment;
import com.obnoto.mangapark.w.scene.main.mypage.MypageFragment;
import com.obnoto.mangapark.w.scene.main.top.TopFragment;
import com.obnoto.mangapark.w.scene.main.weekly.WeeklyFragment;

import e.b.k.l_2;
import e.n.d.x;
import e.u.w;

import i.Lazy;

public final class MainActivity extends l_2 {

    public MainActivity() {
        super(R.layout.activity_main);
    }

    public final Lazy binding = w.a(this);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TopFragment goes into the container at creation, so a screen shows before any tab is
        // tapped.
        final x transaction = j().a();
        transaction.a(R.id.main_fragment_container, new TopFragment());
        transaction.a();


        ((ActivityMainBinding) binding.getValue()).bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.c() {
            @Override
            public final boolean a(final MenuItem menuItem) {
                // Every selection builds a new fragment instance for main_fragment_container, even
                // when the same tab is selected again. Returning true marks the item as selected.
                switch (menuItem.getItemId()) {
                    case R.id.bottom_navigation_top_page: {
                        final x transaction = j().a();
                        transaction.a(R.id.main_fragment_container, new TopFragment());
                        transaction.a();
                        return true;
                    }
                    case R.id.bottom_navigation_weekly: {
                        final x transaction = j().a();
                        transaction.a(R.id.main_fragment_container, new WeeklyFragment());
                        transaction.a();
                        return true;
                    }
                    case R.id.bottom_navigation_favorite: {
                        final x transaction = j().a();
                        transaction.a(R.id.main_fragment_container, new FavoriteFragment());
                        transaction.a();
                        return true;
                    }
                    case R.id.bottom_navigation_mypage: {
                        final x transaction = j().a();
                        transaction.a(R.id.main_fragment_container, new MypageFragment());
                        transaction.a();
                        return true;
                    }
                    // An unknown item id returns false, so the selection stays unchanged and the
                    // container is not touched.
                    default: {
                        return false;
                    }
                }
            }
        });
    }
}
