package app.home;

import android.content.Context;

import e.n.d.c;
import e.s.d.p;

public final class HomePagerAdapter extends p {
    /**
     * activity is accepted but not stored; only context reaches the superclass.
     */
    public HomePagerAdapter(c activity, Context context) {
        super(context);
    }

    @Override
    public int b() {
        return -1;
    }
}
