/*
 * Shared base for repositories that run RxJava network calls and pass their results or failures to
 * the UI. observe runs the call on the io scheduler, delivers on the main thread, posts each
 * emission into the caller's MutableLiveData and shows a progress dialog while the call runs.
 * Failures open a no-internet screen, show a toast, log out on 401, or post a 409 marker into the
 * same LiveData. subscribeCompletable covers calls without a body and reports success through a
 * Boolean callback. customProgressBar and showLoading are instance state shared by every call on
 * one repository.
 */
package com.pritafen.oniki.data.repository

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.ErrorModel
import com.pritafen.oniki.ui.NoInternetActivity
import com.pritafen.oniki.ui.currentContext
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.utils.custom.CustomProgressBar
import com.pritafen.oniki.utils.custom.CustomToast
import com.pritafen.oniki.utils.enums.ToastMessageType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class BaseRepository {

    /**
     * Created from currentContext on first use and then reused by every later call on this
     * instance.
     */
    var customProgressBar: CustomProgressBar? = null
    /**
     * Each observe call overwrites this, and onSubscribe reads it later, so it holds the flag of
     * the most recent observe call.
     */
    var showLoading: Boolean = true


    /**
     * Field-injected and used on every error path, so it must be set before any failure arrives.
     */
    @Inject
    lateinit var toast: CustomToast

    /**
     * liveData is typed Any but must be a MutableLiveData, because subscribe casts it.
     */
    fun <T> observe(
        service: Observable<T>, liveData: Any, showLoading: Boolean = true
    ) {
        this.showLoading = showLoading
        service.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscribe(liveData))
    }

    /**
     * The Observer<Any> is cast to Observer<T>; erasure lets that cast pass at runtime, so
     * emissions of any T are accepted.
     */
    private fun <T> subscribe(liveData: Any): Observer<T> {
        if (customProgressBar == null)
            customProgressBar = CustomProgressBar(currentContext)
        // Any argument that is not a MutableLiveData throws ClassCastException here, before the
        // call is subscribed.
        val data = liveData as MutableLiveData<Any>

        return object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {
                // An exception while showing the dialog is swallowed, so the request still goes
                // ahead.
                try {
                    if (showLoading)
                        customProgressBar?.show()
                } catch (e: Exception) {

                }

            }

            override fun onNext(t: Any) {
                // postValue hands the value to the main thread later; if several posts happen
                // before delivery, only the last one is kept.
                data.postValue(t)
            }

            override fun onError(e: Throwable) {
                try {
                    customProgressBar?.dismiss()
                } catch (e: Exception) {
                    Log.e("Exception", e.toString())

                }

                // Timeouts, refused connections and unresolved hosts all open NoInternetActivity;
                // NEW_TASK lets startActivity work when currentContext is not an Activity.
                when (e) {
                    is SocketTimeoutException, is ConnectException, is UnknownHostException -> {
                        val intent = Intent(currentContext, NoInternetActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        currentContext.startActivity(intent)
                    }

                    is HttpException -> {
                        // When there is no error body, errorJson is null and Gson returns null, so
                        // reading err.errors throws and the catch below shows e.message instead.
                        val responseBody = e.response()?.errorBody()
                        val errorJson = responseBody?.string()

                        val gson = Gson()
                        try {
                            val err = gson.fromJson(errorJson, ErrorModel::class.java)
                            // Only the first entry's detail is shown; for example, errors
                            // [{detail:"Name taken"},{…}] produces the toast "Name taken".
                            if (err.errors != null && err.errors.isNotEmpty())
                                toast.show(err.errors[0].detail, ToastMessageType.ERROR)
                            else toast.show(
                                e.message.toString(),
                                ToastMessageType.ERROR
                            )
                        } catch (parseError: Exception) {
                            try {
                                toast.show(
                                    e.message.toString(),
                                    ToastMessageType.ERROR
                                )
                            } catch (toastError: Exception) {
                                toast.show(
                                    e.message.toString(),
                                    ToastMessageType.ERROR
                                )
                            }
                        }
                        // This runs after the toast, so a 401 or 409 still shows the server
                        // message first; other status codes get only the toast.
                        when (e.code()) {
                            // Unauthorized: drop the stored token and go back to login
                            401 -> {
                                val sharedPreferences =
                                    currentContext.getSharedPreferences("cache", Context.MODE_PRIVATE)
                                // Writing null removes userToken from the "cache" preferences;
                                // CLEAR_TASK together with NEW_TASK drops the back stack, so Back
                                // cannot return to the signed-in screens.
                                sharedPreferences.edit().putString("userToken", null).apply()
                                val intent = Intent(currentContext, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                currentContext.startActivity(intent)
                            }
                            // Posts a BaseModel whose second argument is 409 and whose other
                            // arguments are null, so observers learn of the conflict through their
                            // usual LiveData.
                            409 -> data.postValue(BaseModel(null, 409, null))
                        }
                    }
                    else -> toast.show(e.message.toString(), ToastMessageType.ERROR)

                }
                try {
                    customProgressBar?.dismiss()
                } catch (e: Exception) {

                }

            }

            // This only closes the dialog; the data already arrived through onNext.
            override fun onComplete() {
                try {
                    customProgressBar?.dismiss()
                } catch (e: Exception) {

                }
            }

        } as Observer<T>
    }

    /**
     * Unlike observe, this ignores showLoading, so the dialog is always shown.
     */
    fun subscribeCompletable(completable: Completable, callback: (Boolean) -> Unit) {
        if (customProgressBar == null) {
            try {
                customProgressBar = CustomProgressBar(currentContext)
            } catch (e: Exception) {
            }
        }

        // MainScope launches on the main thread, so the dialog is shown there even when this
        // method is called from elsewhere.
        MainScope().launch {

            try {
                customProgressBar?.show()
            } catch (e: Exception) {

            }
        }

        // No schedulers are applied, so the callback runs on whatever thread the Completable
        // signals on, and it can run before the launched dismiss has finished.
        completable.subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                MainScope().launch {

                    try {
                        customProgressBar?.dismiss()
                    } catch (e: Exception) {

                    }
                }
                callback.invoke(true)
            }

            // Every error here only shows a toast; there is no no-internet screen or login
            // redirect as in observe.
            override fun onError(e: Throwable) {
                MainScope().launch {
                    toast.show(e.message.toString(), ToastMessageType.ERROR)
                    try {
                        customProgressBar?.dismiss()
                    } catch (e: Exception) {

                    }
                }
                callback.invoke(false)
            }
        })
    }

}
