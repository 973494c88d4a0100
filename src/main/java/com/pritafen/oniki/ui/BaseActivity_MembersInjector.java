/*
 * Sets the cache and customToast fields of a BaseActivity from Dagger providers. injectMembers
 * pulls one value from each provider and passes it to the matching static setter, cache first,
 * then customToast. The static setters also let other injection code fill a single field directly.
 * The type parameter only follows BaseActivity's binding type and plays no part in the
 * assignments.
 */
package com.pritafen.oniki.ui;

import androidx.viewbinding.ViewBinding;

import com.pritafen.oniki.utils.cache.ApplicationCache;
import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class BaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseActivity<VB>> {
  private final Provider<ApplicationCache> cacheProvider;

  private final Provider<CustomToast> customToastProvider;

  public BaseActivity_MembersInjector(Provider<ApplicationCache> cacheProvider,
      Provider<CustomToast> customToastProvider) {
    this.cacheProvider = cacheProvider;
    this.customToastProvider = customToastProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<ApplicationCache> cacheProvider, Provider<CustomToast> customToastProvider) {
    return new BaseActivity_MembersInjector<VB>(cacheProvider, customToastProvider);}

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    // Each call asks the providers again, so whether activities share a value or get a fresh one
    // depends on how those providers are scoped.
    injectCache(instance, cacheProvider.get());
    injectCustomToast(instance, customToastProvider.get());
  }

  @InjectedFieldSignature("com.pritafen.oniki.ui.BaseActivity.cache")
  public static <VB extends ViewBinding> void injectCache(BaseActivity<VB> instance,
      ApplicationCache cache) {
    // Assigning from this class means the field cannot be private in BaseActivity.
    instance.cache = cache;
  }

  @InjectedFieldSignature("com.pritafen.oniki.ui.BaseActivity.customToast")
  public static <VB extends ViewBinding> void injectCustomToast(BaseActivity<VB> instance,
      CustomToast customToast) {
    instance.customToast = customToast;
  }
}
