/*
 * Supplies a CustomToast by passing the context from the given provider to
 * AppModule.INSTANCE.provideCustomToast. Each get() call asks the provider for the context and
 * builds through the module again, keeping nothing between calls.
 */
package com.pritafen.oniki.data.di;

import android.content.Context;

import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCustomToastFactory implements Factory<CustomToast> {
  // Read only inside get(), never when the factory is built.
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideCustomToastFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CustomToast get() {
    return provideCustomToast(appContextProvider.get());
  }

  public static AppModule_ProvideCustomToastFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideCustomToastFactory(appContextProvider);
  }

  // checkNotNullFromProvides turns a null from the module into a NullPointerException.
  public static CustomToast provideCustomToast(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCustomToast(appContext));
  }
}
