/*
 * Shows the terms screen and wires its two controls: the agree button and the terms text each get
 * a ButtonClickListener holding this fragment, with index 0 and index 1 respectively. The binding
 * is read through a fragment binding delegate keyed by the first entry of properties. The
 * UuidGenerator view model is resolved lazily, and in this code it is first needed when the agree
 * button is clicked.
 */
package com.obnoto.mangapark.w.scene.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.AbstractTermsBinding;
import app.fragment.args.FragmentBindingDelegate;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;


public final class LoginFragment extends Fragment {
    public final Lazy viewModel;
    /**
     * The binding is looked up through getValue with properties[0] on each use rather than stored.
     */
    public final ReadOnlyProperty binding;
    public static final KProperty[] properties;

    // References to the "binding" and "viewModel" delegated properties
    static {
        KProperty[] delegated = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginFragment.class), "binding",
                "getBinding()Lcom/obnoto/mangapark/w/databinding/FragmentLoginBinding;");
        Reflection.property1(bindingProperty);
        delegated[0] = bindingProperty;
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginFragment.class), "viewModel",
                "getViewModel()Lcom/obnoto/mangapark/w/scene/login/LoginFragmentViewModel;");
        Reflection.property1(viewModelProperty);
        delegated[1] = viewModelProperty;
        properties = delegated;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view is rejected with an exception before any listener is attached.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        ((AbstractTermsBinding) (((FragmentBindingDelegate) binding).getValue(this, properties[0]))).agreeButton.setOnClickListener(new ButtonClickListener(0, this));
        ((AbstractTermsBinding) (((FragmentBindingDelegate) binding).getValue(this, properties[0]))).termsText.setOnClickListener(new ButtonClickListener(1, this));
    }

    public LoginFragment() {
        // The layout id makes Fragment inflate fragment_login itself, so no onCreateView override
        // is needed.
        super(com.obnoto.mangapark.w.R.layout.fragment_login);
        this.binding = new FragmentBindingDelegate(this);
        this.viewModel = LazyKt.lazy(new FragmentViewModelFactory(this, null, null));
    }
}
