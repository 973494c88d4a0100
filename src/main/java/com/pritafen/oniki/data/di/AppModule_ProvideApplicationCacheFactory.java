/*
 * Supplies an ApplicationCache by passing the context from the given provider to
 * AppModule.INSTANCE.provideApplicationCache. Each get() fetches the context again and calls the
 * module again, so this factory keeps no instance between calls.
 */
package com.pritafen.oniki.data.di;

import android.content.Context;

import com.pritafen.oniki.utils.cache.ApplicationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApplicationCacheFactory implements Factory<ApplicationCache> {
  // Read only inside get(), never at construction.
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideApplicationCacheFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ApplicationCache get() {
    return provideApplicationCache(appContextProvider.get());
  }

  public static AppModule_ProvideApplicationCacheFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideApplicationCacheFactory(appContextProvider);
  }

  // Usable without a factory instance. checkNotNullFromProvides throws NullPointerException if the
  // module returns null.
  public static ApplicationCache provideApplicationCache(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApplicationCache(appContext));
  }
}
