/*
 * Supplies SideVM instances to Dagger, building each from an AuthRepository taken from the held
 * provider.
 */
package com.pritafen.oniki.ui;

import com.pritafen.oniki.data.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SideVM_Factory implements Factory<SideVM> {
  private final Provider<AuthRepository> repositoryProvider;

  public SideVM_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SideVM get() {
    // The provider is asked on each get, and a new SideVM is built every time.
    return newInstance(repositoryProvider.get());
  }

  public static SideVM_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new SideVM_Factory(repositoryProvider);
  }

  // Constructs directly from a given repository, without going through any provider.
  public static SideVM newInstance(AuthRepository repository) {
    return new SideVM(repository);
  }
}
