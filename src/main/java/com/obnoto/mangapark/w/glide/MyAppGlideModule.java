package com.obnoto.mangapark.w.glide;

import android.content.Context;

import e.u.w;

import f.c.a.d_2;
import f.c.a.e_2;
import f.c.a.q.b;
import f.c.a.q.n.d0.h_2;
import f.c.a.q.n.d0.j_2;
import f.c.a.s.a;
import f.c.a.u.f_2;

public final class MyAppGlideModule extends a {
    @Override
    public void a(final Context context, final d_2 builder) {
        // Default request options prefer ARGB_8888 decoding, which uses 4 bytes per pixel.
        final f_2 requestOptions = new f_2().a(b.PREFER_ARGB_8888);
        final e_2 requestOptionsFactory = new e_2(builder, requestOptions);
        w.a(requestOptionsFactory, "Argument must not be null");
        builder.l = requestOptionsFactory;

        // memory cache sized for 4 screens
        final j_2.a calculatorBuilder = new j_2.a(context);
        w.a(true, "Memory cache screens must be greater than or equal to 0");
        // The screen count is set on the builder before the calculator is built from it, so the
        // calculator sees the value.
        calculatorBuilder.d = 4.0F;
        final j_2 calculator = new j_2(calculatorBuilder);

        builder.e = new h_2(calculator.b);

    }

    @Override
    public boolean a() {
        return false;
    }
}
