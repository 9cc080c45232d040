/*
 * A dialog click listener whose onClick does nothing. Its single shared INSTANCE serves as the
 * Cancel button's listener.
 */
package com.obnoto.mangapark.w.scene.commentList;

import android.content.DialogInterface;

public final class NoOpOnClickListener implements DialogInterface.OnClickListener {
    public static final NoOpOnClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    static {
        INSTANCE = new NoOpOnClickListener();
    }
}
