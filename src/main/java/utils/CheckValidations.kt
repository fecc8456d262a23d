/*
 * Groups helpers for the driver app's screens: form checks, yyyy-MM-dd date strings, clipboard
 * copy, a looping animation, network status, logout and a notification-count request. Each
 * validation method in the companion object checks its fields in a fixed order and stops at the
 * first failure. It shows only that one message through showerror and returns false, so callers go
 * on only when it returns true. getDateOfYourChoice builds today's string itself and hands shifted
 * Calendar dates to formatDate. The instance methods need a CheckValidations object, while the
 * companion members are called on the class.
 */
package utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.util.Patterns
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.belraren.quickdrink_driverapp.Activities.Login
import com.belraren.quickdrink_driverapp.Interfaces.Errorhandling
import com.belraren.quickdrink_driverapp.Interfaces.GetNotification
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.ErrorDialog
import com.belraren.quickdrink_driverapp.dialoges.Errorwithactiondialog
import com.belraren.quickdrink_driverapp.Models.BadgesModel
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

class CheckValidations {

    // type 2, 3 and 4 go back 7, 30 and 365 days; any other type gives today
    fun getDateOfYourChoice(type: Int): String {
        // The Calendar starts at the current moment in the default time zone, and only types 2 to
        // 4 move it.
        val cal = Calendar.getInstance()
        var strDt = ""
        val dateFormatter: DateTimeFormatter
        val onlyDate: String
        // Both branches build today's date with the same pattern, using java.time on API 26 and
        // above and SimpleDateFormat below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val now = LocalDateTime.now()
            dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            onlyDate = now.format(dateFormatter)
            strDt = onlyDate
        } else {
            val dateformat = SimpleDateFormat("yyyy-MM-dd")
            strDt = dateformat.format(Date())
        }

        when (type) {
            2 -> {
                // Calendar carries the change across month and year boundaries, so the 3rd of a
                // month minus 7 days lands near the end of the month before.
                cal.add(Calendar.DATE, -7)
                return formatDate(cal.time)
            }
            3 -> {
                cal.add(Calendar.DATE, -30)
                return formatDate(cal.time)
            }
            4 -> {
                cal.add(Calendar.DATE, -365)
                return formatDate(cal.time)
            }

            else -> {
                // Type 1, 0, negative or any unmatched value all return today's date.
                return strDt
            }
        }
    }


    fun getNotificationCount(context: Context,getNotification: GetNotification)
    {
        // The token read from SharedPreferenceHelper is sent with MyConstant.bearer prepended, and
        // the reply arrives later through onResponse, so the count reaches getNotification after
        // this method has already returned.
        Services.getNotificationCount(context, MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token), object : GetResponseCallback {
            override fun onResponse(obj: Any?) {

                // A response of another type, a status that is not true, or a null data field is
                // dropped, and getCount is then never called.
                if (obj is BadgesModel)
                {
                    val badgesModel = obj
                    if (badgesModel.status==true)
                    {
                        if (badgesModel.data!=null)
                        {
                            val noticount= badgesModel.data!!.notification!!
                            getNotification.getCount(noticount)
                        }

                    }
                }

            }

        })
    }




    fun coptToClipboard(context: Context,address: String)
    {
        val clipboard: ClipboardManager? =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        val clip = ClipData.newPlainText("label", address)
        clipboard!!.setPrimaryClip(clip)
        // The toast is shown right after the clip is set, so it confirms the copy on the same
        // context.
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
    }



    fun copyAnim(context: Context,view: View)
    {
        val animation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.anim_falldown)
        // With INFINITE repeats the animation keeps running until the view's animation is cleared
        // or replaced.
        animation.repeatCount = Animation.INFINITE
        view.startAnimation(animation)
    }


    companion object {

        fun validEmail(email: String): Boolean {
            // matches() needs the whole string to fit the platform email pattern, so leading or
            // trailing spaces make it fail.
            val  pattern: Pattern = Patterns.EMAIL_ADDRESS
            val matcher= pattern.matcher(email)
            return matcher.matches()
        }


        fun validationlogin(v: View?, context: Context,mobileno:String):Boolean
        {
            // result stays true unless a branch below sets it false; because the branches are
            // chained with else-if, at most one dialog appears.
            var result = true

            // An empty number gets the entermobileno message, 1 to 9 characters get
            // correctmobileno, and 10 or more pass, e.g. "98765" fails with correctmobileno. The
            // length check alone decides this, since neither digits nor an upper limit are
            // checked.
            if (mobileno.length == 0) {
                val error=context.getString(R.string.entermobileno)
                showerror(v, error, context)
                result = false
            }
            else if (mobileno.length < 10)
            {
                val error=context.resources.getString(R.string.correctmobileno)
                showerror(v, error, context)
                result = false
            }
            return result
        }


        fun validationverifyotp(v: View?, context: Context,otp:String):Boolean
        {
            var result = true

            // An empty OTP gets enterotp, 1 to 3 characters get enter_validotp, and 4 or more
            // pass, so "123" fails while "12345" passes.
            if (otp.length == 0) {
                val error=context.getString(R.string.enterotp)
                showerror(v, error, context)
                result = false
            }
            else if (otp.length < 4)
            {
                val error=context.resources.getString(R.string.enter_validotp)
                showerror(v, error, context)
                result = false
            }
            return result
        }



        fun validationcancelreason(v: View?, context: Context,reason:String):Boolean
        {
            var result = true

            // Only emptiness is checked, so a reason made of spaces passes.
            if (reason.length == 0) {
                val error=context.getString(R.string.enterreasonmsg)
                showerror(v, error, context)
                result = false
            }

            return result
        }


        fun validationeditprofile(v: View?, context: Context,name:String,email: String,contno: String,dob: String,
                                  address: String,city: String,state: String,pincode: String,country: String,rcimagepath: String,
                                  licenceimagepath: String,agreement:Boolean):Boolean
        {
            var result = true

            // Fields are checked in order: name, email presence, email format, contact number,
            // date of birth, address, city, state, pincode, RC image, licence image, agreement.
            // With both name and email empty, the user sees only the name message.
            if (name.length == 0) {
                val error=context.getString(R.string.pleaseentername)
                showerror(v, error, context)
                result = false
            }
            else if (email.length == 0) {
                val error=context.getString(R.string.pleaseenteremail)
                showerror(v, error, context)
                result = false
            }
            else if (!validEmail(email))
            {
                val error=context.getString(R.string.pleaseenter_correct_email)
                showerror(v, error, context)
                result = false
            }

            else if (contno.length == 0) {
                val error=context.getString(R.string.pleaseentercontno)
                showerror(v, error, context)
                result = false
            }

            else if (dob.length == 0) {
                val error=context.getString(R.string.pleaseenterdob)
                showerror(v, error, context)
                result = false
            }
            else if (address.length == 0) {
                val error=context.getString(R.string.pleaseenteraddress)
                showerror(v, error, context)
                result = false
            }
            else if (city.length == 0) {
                val error=context.getString(R.string.pleaseentercity)
                showerror(v, error, context)
                result = false
            }
            else if (state.length == 0) {
                val error=context.getString(R.string.pleaseenterstate)
                showerror(v, error, context)
                result = false
            }
            else if (pincode.length == 0) {
                val error=context.getString(R.string.pleaseenterpin)
                showerror(v, error, context)
                result = false
            }

            else if (rcimagepath.length == 0) {
                val error=context.getString(R.string.rcrequired)
                showerror(v, error, context)
                result = false
            }
            else if (licenceimagepath.length == 0) {
                val error=context.getString(R.string.licencerequired)
                showerror(v, error, context)
                result = false
            }
            else if (!agreement)
            {
                val error=context.getString(R.string.please_accept_agreement)
                showerror(v, error, context)
                result = false
            }
            return result
        }


        fun showerror(v: View?, error: String,activity:Context) {
            // Every validation failure above ends up here, so changing this dialog changes how all
            // field errors look.
            ErrorDialog(activity).showdialog(error, "")
        }


        fun showerrorwithaction(v: View?, error: String,activity:Context,errorhandling:Errorhandling,action:Int) {
            // The errorhandling callback and action number go to Errorwithactiondialog together
            // with the message.
            Errorwithactiondialog(activity,errorhandling,action).showdialog(error, "")
        }


        fun isNetworkAvailable(activity: Context): Boolean {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE ) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // The result is false both when there is no active network and when one is present but
            // not connected.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }


        fun logout(context: Context)
        {
            // Stored preferences, including the token used by getNotificationCount, are cleared
            // before Login starts.
            SharedPreferenceHelper.cleardata()
            val intent  = Intent(context, Login::class.java)
            // NEW_TASK lets a non-Activity context start Login, and CLEAR_TASK removes the current
            // task so Back cannot return to the signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }


        fun formatDate(date: Date): String {
            // A new formatter is built on each call, using the default locale and time zone.
            val dateformat = SimpleDateFormat("yyyy-MM-dd")
            return dateformat.format(date)
        }


        fun validateAgreement(v: View?, context: Context,name:String,supplier_name: String,sign: String):Boolean
        {
            var result = true

            // The checks run in the order name, supplier_name, sign, and each one only tests for
            // an empty string.
            if (name.length == 0) {
                val error=context.getString(R.string.pleaseentername)
                showerror(v, error, context)
                result = false
            }
            else if (supplier_name.length == 0) {
                val error=context.getString(R.string.pleaseenterretailername)
                showerror(v, error, context)
                result = false
            }

            else if (sign.length == 0) {
                val error=context.getString(R.string.please_sign)
                showerror(v, error, context)
                result = false
            }

            return result
        }
    }
}
