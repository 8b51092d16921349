/*
 * Constructs UpdateViewModel around an UpdateRepo. Only the provider is stored. Each get asks it
 * for a repo and hands that to newInstance, so every call produces a separate UpdateViewModel.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.repository.UpdateRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  private final Provider<UpdateRepo> updateRepoProvider;

  public UpdateViewModel_Factory(Provider<UpdateRepo> updateRepoProvider) {
    this.updateRepoProvider = updateRepoProvider;
  }

  @Override
  public UpdateViewModel get() {
    return newInstance(updateRepoProvider.get());
  }

  public static UpdateViewModel_Factory create(Provider<UpdateRepo> updateRepoProvider) {
    return new UpdateViewModel_Factory(updateRepoProvider);
  }

  // Can be called directly with an UpdateRepo already in hand, bypassing the provider.
  public static UpdateViewModel newInstance(UpdateRepo updateRepo) {
    return new UpdateViewModel(updateRepo);
  }
}
