/*
 * Bottom-sheet dialog where the driver signs an agreement. On opening it clears the signature pad,
 * fills the name field from the constructor argument and shows the current date and time. Pressing
 * Done saves the drawn signature to an image file and validates the name, supplier name and
 * signature path together. On success it stores the signature path, timestamp, name and supplier
 * name in SharedPreferences, then reports code 2 to the supplied Errorhandling callback. Clear
 * only wipes the pad and changes no stored value.
 */
package com.belraren.quickdrink_driverapp.dialoges

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialogFragment
import com.belraren.quickdrink_driverapp.Interfaces.Errorhandling
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.BottomsheetAgreementBinding
import com.belraren.quickdrink_driverapp.utils.FileUtil
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import java.text.SimpleDateFormat
import java.util.Date
import utils.CheckValidations

class BottomSheetAgreement(errorhandling: Errorhandling, driverName : String) : RoundedBottomSheetDialogFragment(), View.OnClickListener {
    lateinit var mBinding: BottomsheetAgreementBinding
    var errorhandling: Errorhandling? = errorhandling
    var driverName: String? = driverName
    var sign_image = ""
    var date_time = ""
    /**
     * Runs each time the view is built, so the signature path is reset and the pad cleared on
     * every opening.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_agreement, container, false)
        // Initialised here so the helper is ready before any click can call
        // SharedPreferenceHelper.save.
        SharedPreferenceHelper.initialize(context)
        sign_image = ""
        mBinding.signaturePad.clearView()
        // The pattern gives day, abbreviated month, year and a 12-hour time with an AM/PM marker,
        // in the device's default locale. This text only labels the sheet.
        val SDFormat = SimpleDateFormat("dd MMM yyyy, hh:mm aa")
        date_time = SDFormat.format(Date())
        Log.e("TAG", "signed: $date_time$sign_image")
        mBinding.edtName.setText(driverName)
        mBinding.tvDateTime.text = date_time
        mBinding.tvClear.setOnClickListener(this)
        mBinding.tvDone.setOnClickListener(this)
        return mBinding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvClear -> {
                mBinding.signaturePad.clear()
            }
            R.id.tvDone -> {
                // An empty pad leaves sign_image blank, and validateAgreement receives that as no
                // signature path.
                if (!mBinding.signaturePad.isEmpty) {
                    val signatureBitmap = mBinding.signaturePad.signatureBitmap
                    val capture_image = FileUtil.saveBitmapIntoSDCardImage(context, signatureBitmap)
                    // Keeps the string form of the saved file as the signature path.
                    sign_image = capture_image.toString()
                } else {
                    sign_image = ""
                }
                if (CheckValidations.validateAgreement(
                        v,
                        requireContext(),
                        mBinding.edtName.text.toString(),
                        mBinding.edtSupplierName.text.toString(),
                        sign_image
                    )
                ) {
                    // A fresh timestamp is taken into a local val that shadows the field, so the
                    // saved time is the moment Done passed validation, not the time shown since
                    // opening.
                    val SDFormat = SimpleDateFormat("dd MMM yyyy, hh:mm aa")
                    val date_time = SDFormat.format(Date())
                    SharedPreferenceHelper.save(MyConstant.sign_image, sign_image)
                    SharedPreferenceHelper.save(MyConstant.date_time, date_time)
                    SharedPreferenceHelper.save(
                        MyConstant.agreement_name,
                        mBinding.edtName.text.toString()
                    )
                    SharedPreferenceHelper.save(
                        MyConstant.supplier_name,
                        mBinding.edtSupplierName.text.toString()
                    )
                    // Reported only after all four values are saved; a failed validation reports
                    // nothing.
                    errorhandling?.manageerror(2)
                }
            }
        }
    }

}
