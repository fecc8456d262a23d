/*
 * Shows a splash screen. When the device has a secure lock screen and the app holds the biometric
 * permission, it asks for biometric authentication first; otherwise it goes straight to routing.
 * Routing waits 3 seconds, then opens an order, the notification list, the main screen or login,
 * and closes the splash. checkauthntication either starts the prompt or calls inIt directly, and
 * the prompt's callback calls inIt or finish depending on the outcome. SharedPreferenceHelper is
 * initialized in onCreate so that inIt can read the stored user id later.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.ActivitySplashBinding
import com.belraren.quickdrink_driverapp.utils.LockType
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper

class Splash : AppCompatActivity() {
    var type  = ""
    /**
     * Parsed from the string extra "id" when the splash is opened with a "type" extra.
     */
    var orderid=0
    /**
     * Parsed from the string extra "noti_id" alongside orderid.
     */
    var notiid=0
    lateinit var mBinding: ActivitySplashBinding
    var TAG ="SplashActivity"
    var cancellationSignal: CancellationSignal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Must run before inIt reads the stored user id, which happens at least 3 seconds after
        // this.
        SharedPreferenceHelper.initialize(this)

        //Create Biometric authentication
        checkauthntication()

    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun checkauthntication(){
        // When support is missing, no prompt is shown and routing is scheduled at once.
        if (checkBiometricSupport()) {
            val biometricPrompt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                BiometricPrompt.Builder(this)
                    .setTitle(resources.getString(R.string.customerauthntication))
                    .setSubtitle(resources.getString(R.string.authnticationreq))
                    .setNegativeButton(resources.getString(R.string.cancel), mainExecutor, DialogInterface.OnClickListener{ dialog, which ->
                        finish()
                    })
                    .build()
            } else {
                TODO("VERSION.SDK_INT < P")
            }
            // A new cancellation signal is made for each prompt, and the result arrives through
            // the callback on the main executor.
            biometricPrompt.authenticate(getCancellationSignal1(), mainExecutor, getAuthenticationCallback())
        }else{
            inIt()
            Log.e("TAG", "onCreate: Face Login", )
        }
    }


    private fun inIt() {
        // The Handler is created on the main thread here, so the routing block runs there after
        // the 3000 ms delay.
        Handler().postDelayed({
            // Back during the wait closed the splash: nothing is opened then.
            if (isFinishing) return@postDelayed
            if (intent.hasExtra("type")){
                type="${intent.getStringExtra("type")}"
                // When "type" is present, "id" and "noti_id" must also be present as numeric
                // strings, or this parse throws.
                orderid=intent.getStringExtra("id")!!.toInt()
                notiid=intent.getStringExtra("noti_id")!!.toInt()
                // For example, type "order" with id "42" opens OrderDetails with orderid 42, and
                // any other type opens NotificationsList.
                if(type=="order"){
                    startActivity(Intent(this, OrderDetails::class.java).putExtra("frombg","1").putExtra("orderid",orderid).putExtra("notiid",notiid))
                }else{
                    startActivity(Intent(this, NotificationsList::class.java).putExtra("frombg","1").putExtra("notiid",notiid))
                }
            }else{
                // A stored user id that is neither null nor empty counts as logged in and opens
                // MainActivity.
                if(SharedPreferenceHelper.get(
                        MyConstant.user_id) != null && SharedPreferenceHelper.get(
                        MyConstant.user_id) != ""){
                    startActivity(Intent(this, MainActivity::class.java))
                }else{
                    startActivity(Intent(this, Login::class.java))
                }
            }
            // Finishing removes the splash, so Back from the next screen does not return to it.
            finish()
        }, 3000)
    }

    //This is the Authentication Callback for managing biometric embedding and authentication
    fun getAuthenticationCallback(): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            @SuppressLint("RestrictedApi")
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                super.onAuthenticationError(errorCode, errString)
                // Errors are handled only when getCurrent returns SECURE. Without a secure lock
                // there is nothing to check against, so routing goes on as usual.
                val lockType = LockType.getCurrent(contentResolver)
                // Only with a secure lock are prompt errors shown to the user and allowed to close
                // the app.
                if (lockType == LockType.SECURE) {
                    if (!"$errString".isNullOrEmpty()) {
                        notifyUser("$errString")
                    }
                    // These three codes mean there is no usable biometric hardware or nothing is
                    // enrolled, so routing goes on without verification. Any other error, such as
                    // a cancel or a lockout, closes the activity instead.
                    if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS)
                    {
                       inIt()
                    }else{
                        finish()
                    }
                } else {
                    inIt()
                }
            }


            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                super.onAuthenticationSucceeded(result)
                // On success a confirmation toast is shown, then the same delayed routing runs as
                // in the unprompted path.
                notifyUser(resources.getString(R.string.authverified))
                inIt()
            }
        }
    }
    /**
     * Returns false if there is no secure keyguard or the USE_BIOMETRIC permission is missing.
     * Once both checks pass, it returns true.
     */
    private fun checkBiometricSupport(): Boolean {

        val keyguardManager: KeyguardManager =
            getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (!keyguardManager.isKeyguardSecure) {
            return false
        }

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.USE_BIOMETRIC
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }

        return if (packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            true
        } else true

    }

    //This will notify the user of the status as a toast
    private fun notifyUser(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    @RequiresApi(android.os.Build.VERSION_CODES.P)
    fun getCancellationSignal1(): CancellationSignal {
        // Each call replaces the stored signal, and its cancel listener tells the user by a toast.
        cancellationSignal = CancellationSignal()
        cancellationSignal!!.setOnCancelListener {
            notifyUser(resources.getString(R.string.authcancelledbyuser))
        }
        return cancellationSignal!!
    }

}
