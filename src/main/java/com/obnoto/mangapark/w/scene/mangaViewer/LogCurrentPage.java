package com.obnoto.mangapark.w.scene.mangaViewer;

import i.k_2;
import i.q.b.b;
import i.q.c.j_2;

import n.a.a;

/**
 * A stateless shared instance that logs each current-page index and always returns k_2.a.
 */
public final class LogCurrentPage extends j_2 implements b {
    public static final LogCurrentPage instance = new LogCurrentPage();

    public LogCurrentPage() {
        super(1);
    }

    @Override
    public Object a(Object currentPage) {
        // A null page prints as "current page is null".
        String str = "current page is " + (Integer) currentPage;
        Object[] varargs = new Object[0];
        a.c.a(str, varargs);
        return k_2.a;
    }
}
