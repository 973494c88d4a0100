/*
 * Builds AccountSettingsVM instances for Dagger by taking an AuthRepository from the held provider
 * and passing it to the view model's constructor.
 */
package com.pritafen.oniki.ui.sidebar.account.viewmodel;

import com.pritafen.oniki.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsVM_Factory implements Factory<AccountSettingsVM> {
  private final Provider<AuthRepository> repositoryProvider;

  public AccountSettingsVM_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountSettingsVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountSettingsVM_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new AccountSettingsVM_Factory(repositoryProvider);
  }

  public static AccountSettingsVM newInstance(AuthRepository repository) {
    return new AccountSettingsVM(repository);
  }
}
