package com.obnoto.mangapark.w.scene.titleDetail;

import app.titledetail.flow.TitleDetailViewModel;

import e.p.l_2;
import e.u.w;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Deferred factory for TitleDetailActivity's view model. invoke resolves a TitleDetailViewModel
 * for owner, with the given qualifier and parameters. The activity passes null for both.
 */
public final class TitleDetailActivity$TitleDetailViewModelInitializer extends Lambda implements Function0 {

  @Override
  public Object invoke() {
    l_2 owner = this.owner;
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;

    return w.a(owner, Reflection.getOrCreateKotlinClass(TitleDetailViewModel.class), qualifier, parameters);
  }

  public TitleDetailActivity$TitleDetailViewModelInitializer(
      l_2 owner,
      Qualifier qualifier,
      Function0 parameters
  ) {
    // Arity 0 matches Function0.
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  public final Function0 parameters;

  public final Qualifier qualifier;

  public final l_2 owner;
}
