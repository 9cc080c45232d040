package com.obnoto.mangapark.w.scene.mangaViewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * A stateless shared instance that logs each current-page index and always returns Unit.
 */
public final class LogCurrentPage extends Lambda implements Function1 {
    public static final LogCurrentPage instance = new LogCurrentPage();

    public LogCurrentPage() {
        super(1);
    }

    @Override
    public Object invoke(Object currentPage) {
        // A null page prints as "current page is null".
        Timber.d("current page is " + (Integer) currentPage);
        return Unit.INSTANCE;
    }
}
