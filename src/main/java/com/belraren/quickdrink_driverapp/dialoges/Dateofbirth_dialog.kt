/*
 * Asks for a date of birth in a dialog and submits it, with the current order id, to the
 * deliver-order service call. The date field opens a spinner date picker capped at 18 years before
 * today. onDateSet writes the pick back as yyyy-MM-dd text, which both submit and the next picker
 * opening read. Submit checks the network and a non-empty date, hides the dialog, then sends the
 * request. A successful status triggers updatedialigsettings, while a failure may schedule a
 * logout, forward a customer cancellation through updateorderstatus or show the server message.
 */
package com.belraren.quickdrink_driverapp.dialoges

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.belraren.quickdrink_driverapp.Interfaces.Updatedialigsettings
import com.belraren.quickdrink_driverapp.Interfaces.Updateorderstatus
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder

import java.util.Calendar

import utils.CheckValidations

class Dateofbirth_dialog(context: Context, var updatedialigsettings: Updatedialigsettings, var updateorderstatus: Updateorderstatus, var isReturn:Boolean, var return_request_id:Int) : Dialog(context), View.OnClickListener, DatePickerDialog.OnDateSetListener {

    var dialog: Dialog = Dialog(context)
    /**
     * Order id sent to the service; showdialog sets it, and it is 0 until then.
     */
    var delorderid = 0
    /**
     * Assigned in init after the layout is set. Its text is the only source of the date sent to
     * the service.
     */
    val dobtext: TextView

    fun  showdialog(orderid: Int){
        delorderid = orderid
        dialog.show()
    }

    fun hidedialog(){
        dialog.dismiss()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.cross -> {
                hidedialog()
            }
            R.id.dobtext -> {
                datepicker()
            }
            R.id.submit -> {
                // The network check runs first, so an empty date while offline shows the
                // connection dialog rather than the date error.
                if(CheckValidations.isNetworkAvailable(context)) {
                    if (dobtext.text.toString().isNotEmpty()) {
                        deliverorder(v)
                    } else {
                        CheckValidations.showerror(v,context.getString(R.string.dobreq),context)
                    }

                    Log.e("TAG", "onClick: "+delorderid+", "+dobtext.text)
                }else{
                    InternetconnectDialog(context).showdialog()
                }

            }
        }
    }

    /**
     * The dialog is dismissed before the request starts, so it is closed while the response is
     * handled. Errors are shown against the view passed in, which is the clicked submit button.
     */
    fun deliverorder(view:View) {
        hidedialog()
        // The credential is the MyConstant.bearer prefix joined to the token stored under
        // MyConstant.token.
        Services.deliverorderapi(context, MyConstant.bearer+SharedPreferenceHelper[MyConstant.token], delorderid,dobtext.text.toString(), object :
            GetResponseCallback {
            override fun onResponse(response: Any?) {
                response?.let {


                    when(it) {
                        is StatusModel -> {

                            Log.e("TAG", "onResponse: "+Gson().toJson(it) )

                            if (it.status == true) {
                                updatedialigsettings.updatedialog()

                            }else{

                                // A non-null session value schedules a logout after 2000 ms. The
                                // message handling below still runs at once.
                                if (it.getsession() != null) {
                                    Handler().postDelayed({
                                        CheckValidations.logout(context)
                                    }, 2000)
                                }

                                // A customer-side cancellation is matched by its message text,
                                // ignoring case, and is reported with order id -100 and status 0
                                // instead of being shown as an error.
                                if (it.message.equals(context.getString(R.string.ordercancelbycustomer),true)){
                                    updateorderstatus.updateorder(-100,it.message,0,isReturn,return_request_id,"")
                                }else {
                                    CheckValidations.showerror(view, it.message, context)
                                }

                            }

                        }
                        else -> {
                            CheckValidations.showerror(view,context.resources.getString(R.string.networkerror),context)
                        }
                    }

                }?:run{
                    // A null response is reported with the same network error as a response of an
                    // unexpected type.
                    CheckValidations.showerror(view,context.resources.getString(R.string.networkerror),context)
                }
            }

        })
    }

    init {
        dialog.setContentView(R.layout.doblayout)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(R.color.transparent)
        window.setGravity(Gravity.CENTER)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCanceledOnTouchOutside(false)

        val submitbtn = dialog.findViewById<RelativeLayout>(R.id.submit)!!
        val cross = dialog.findViewById<ImageView>(R.id.cross)!!
        dobtext = dialog.findViewById<TextView>(R.id.dobtext)!!



        submitbtn.setOnClickListener(this)
        dobtext.setOnClickListener(this)
        cross.setOnClickListener(this)

        Log.e("TAG", "updateorder: "+isReturn+"--"+return_request_id )
    }

    /**
     * The month arrives 0-based and is shifted to 1-based, and month and day are zero-padded to
     * two digits. For year 2000, monthOfYear 2 and day 5 the text becomes 2000-03-05.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var selmonth= (monthOfYear+1).toString()
        var selday=dayOfMonth.toString()

        if ((monthOfYear+1)<10){
        selmonth="0"+(monthOfYear+1)
    }

        if (dayOfMonth<10){
            selday="0"+dayOfMonth
        }



        dobtext.setText(year.toString()+"-"+selmonth+"-"+selday)
    }

    private fun datepicker(){
        // latest selectable birth date is 18 years before today
        val c = Calendar.getInstance()
        c.add(Calendar.YEAR,-18)
        val mYear :Int
        val mMonth :Int
        val mDay :Int

        // With an empty field the picker opens on the cutoff date itself. Otherwise the stored
        // text is parsed back, so 2000-03-05 gives year 2000, month index 2 and day 5.
        if (dobtext.text.length==0) {
             mYear = c.get(Calendar.YEAR)
             mMonth = c.get(Calendar.MONTH)
             mDay = c.get(Calendar.DAY_OF_MONTH)
        }else{
            // stored text is yyyy-MM-dd with a 1-based month; the picker takes a 0-based month
            val info: List<String> = dobtext.getText().split("-")
             mYear = info.get(0).toInt()
             mMonth = info.get(1).toInt() - 1
             mDay = info.get(2).toInt()
        }



        // callback(this) routes the picked date to onDateSet.
        val datePickerDialog: DatePickerDialog = SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback(this)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(mYear, mMonth, mDay)
            .maxDate(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH))
            .build()

        datePickerDialog.show()
    }
}
