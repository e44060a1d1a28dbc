/*
 * Shows what the customer owes for one selected unit and lets the user pay online, record an
 * offline payment, download an invoice PDF or edit a recorded payment. Each resume reads the unit
 * list, selects the first unit and asks InvoiceViewModel for its balance. The view model answers
 * through the InvoiceDueListener callbacks implemented here, and the list adapter reports taps
 * through onClick. blockAndUnit and unitId hold the current selection and are passed to the
 * payment screens, while progressBar is shown in onStarted and dismissed by every result callback.
 */
package com.belmevel.smartility.ui.activity.invoice.due

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.InvoiceDueAdapter
import com.belmevel.smartility.data.network.responses.invoice.InvoiceByCustId
import com.belmevel.smartility.data.network.responses.invoice.InvoicePayment
import com.belmevel.smartility.data.network.responses.invoice.PaySubs
import com.belmevel.smartility.databinding.FragmentInvoiceDueBinding
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModel
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModelFactory
import com.belmevel.smartility.ui.activity.invoice.payment.PaymentActivity
import com.belmevel.smartility.ui.activity.invoice.payment.UpdatePaymentActivity
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.downloadFile
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getBlockAndUnitList
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getCustId
import com.belmevel.smartility.util.getFormattedCurrency
import com.belmevel.smartility.util.showSnackBar

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * Registers itself as the view model's listener and as the click listener of the InvoiceDueAdapter
 * it builds, so all results and row taps come back to this one instance.
 */
class InvoiceDueFragment : Fragment(), KodeinAware, InvoiceDueListener, ClickListener {

    private lateinit var fragmentInvoiceDueBinding: FragmentInvoiceDueBinding

    private lateinit var invoiceViewModel: InvoiceViewModel

    override val kodein by closestKodein()
    private val factory: InvoiceViewModelFactory by instance()

    lateinit var layoutManager: LinearLayoutManager

    val progressBar: CustomProgressBar = CustomProgressBar()

    /**
     * Refilled from getAllUnitsID on every resume; a position in this list must match the same
     * position in getBlockAndUnitList, since both are read with one index.
     */
    var unitIdList: ArrayList<String>? = null
    /**
     * Id of the unit whose dues are shown; sent to both payment activities and needed by
     * downloadPDF.
     */
    var unitId: String? = null
    var blockAndUnit: String? = null

    /**
     * Written inside the LiveData observer in onSuccess as invoice dues plus other dues, then read
     * to set the total text and the pay buttons.
     */
    var totalDueAmount: Double? = 0.0

    companion object {
        fun newInstance(): InvoiceDueFragment {
            return InvoiceDueFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentInvoiceDueBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_due, container, false)

        // The view model is scoped to this fragment and built by the Kodein-supplied factory; the
        // listener is set again on each onCreateView so callbacks reach the current view binding.
        invoiceViewModel = ViewModelProvider(this, factory).get(InvoiceViewModel::class.java)

        invoiceViewModel.invoiceDueListener = this

        layoutManager = LinearLayoutManager(activity)

        // Does not open a screen directly: the community subscriptions are fetched first, and
        // onSuccess(subscription) decides whether offline payment is allowed.
        fragmentInvoiceDueBinding.paidOfflineBtn.setOnClickListener {
            invoiceViewModel.getCommSubscriptions()
        }

        fragmentInvoiceDueBinding.payOnlineBtn.setOnClickListener {
            val intent = Intent(requireActivity(), PaymentActivity::class.java)
            intent.putExtra("block_and_unit", blockAndUnit)
            // Only this path sets is_pay_online; the offline path in onSuccess(subscription) opens
            // the same activity without it.
            intent.putExtra("is_pay_online", true)
            intent.putExtra("unit_id", unitId)
            startActivity(intent)
        }

        return fragmentInvoiceDueBinding.rootLayout
    }

    /**
     * Runs on every resume, so coming back from a payment screen reloads the balance and resets
     * the selection to the first unit.
     */
    override fun onResume() {
        super.onResume()
        unitSelectionSetup()
    }

    private fun unitSelectionSetup() {
        unitIdList = getAllUnitsID()

        // With more than one unit a dropdown is shown, otherwise it is hidden; both branches start
        // on the first unit and request its balance at once.
        if (unitIdList!!.size > 1) {

            blockAndUnit = getBlockAndUnitList()[0]
            unitId = unitIdList!![0]

            invoiceViewModel.getAccBalByCustId(getCustId(), getCommId(), unitIdList!![0])

            fragmentInvoiceDueBinding.unitTextInput.visibility = View.VISIBLE
            // Puts the first entry in the field so the dropdown shows the unit already being
            // loaded.
            fragmentInvoiceDueBinding.unitTextInput.editText?.setText(getBlockAndUnitList()[0])

            val adapter = ArrayAdapter(
                requireContext(), R.layout.list_item, getBlockAndUnitList()
            )

            (fragmentInvoiceDueBinding.unitTextInput.editText as? AutoCompleteTextView)?.setAdapter(
                adapter
            )

            (fragmentInvoiceDueBinding.unitTextInput.editText as? AutoCompleteTextView)?.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, i, _ ->
                    blockAndUnit = getBlockAndUnitList()[i]
                    // The tapped position i picks both the label and the unit id, then reloads
                    // dues for that unit.
                    unitId = unitIdList!![i]

                    invoiceViewModel.getAccBalByCustId(
                        getCustId(), getCommId(), unitIdList!![i]
                    )
                }
        } else {
            blockAndUnit = getBlockAndUnitList()[0]
            unitId = unitIdList!![0]

            fragmentInvoiceDueBinding.unitTextInput.visibility = View.GONE

            invoiceViewModel.getAccBalByCustId(getCustId(), getCommId(), unitIdList!![0])
        }
    }

    override fun onStarted() {
        progressBar.show(requireActivity(), "Loading...")
    }

    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        // A no-dues reply is not an error to the user: it swaps the list and payment card for the
        // no-dues layout, the same state as an empty result.
        if (message == Config.NO_DUES) {
            fragmentInvoiceDueBinding.invoiceDueRecyclerView.visibility = View.GONE
            fragmentInvoiceDueBinding.paymentCard.visibility = View.GONE
            fragmentInvoiceDueBinding.noDuesLayout.visibility = View.VISIBLE
        } else {
            Toast.makeText(requireActivity(), "Something went wrong..!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess(response: MutableLiveData<ArrayList<InvoiceByCustId>>) {

        progressBar.dialog.dismiss()

        // An empty list takes the else branch at the end, which shows the no-dues layout.
        if (response.value!!.size > 0) {

            fragmentInvoiceDueBinding.invoiceDueRecyclerView.visibility = View.VISIBLE
            fragmentInvoiceDueBinding.paymentCard.visibility = View.VISIBLE
            fragmentInvoiceDueBinding.noDuesLayout.visibility = View.GONE

            // Kept outside the observer so the code after observe can read the sums the observer
            // built.
            var totalInvoiceAmount = 0.0
            var totalOverPaymentAmount = 0.0

            // Entries with pay_towards "I" are invoices listed in the adapter; entries with "O"
            // are summed as the earlier balance. The code below reads totals the observer has
            // already set, since LiveData hands a set value to a new observer at once while the
            // fragment is started.
            response.observe(this, Observer {
                val paySForInvoice = it.filter { it.pay_towards == "I" }
                val paySForOthers = it.filter { it.pay_towards == "O" }

                if (it.size > 0) {
                    fragmentInvoiceDueBinding.invoiceDueRecyclerView.apply {

                        this.layoutManager = this@InvoiceDueFragment.layoutManager

                        fragmentInvoiceDueBinding.invoiceDueRecyclerView.visibility = View.VISIBLE
                        adapter = InvoiceDueAdapter(
                            paySForInvoice, requireContext(), this@InvoiceDueFragment
                        )
                    }
                }

                paySForInvoice.forEach {
                    // Each invoice entry must carry pending_amount, or the non-null assertion
                    // throws.
                    totalInvoiceAmount += it.pending_amount!!
                }

                paySForOthers.forEach {
                    totalOverPaymentAmount += it.pending_amount!!
                }

                // Example: invoices 1200 and 300 with an "O" entry of -200 give totalInvoiceAmount
                // 1500, totalOverPaymentAmount -200 and totalDueAmount 1300.
                totalDueAmount = totalInvoiceAmount + totalOverPaymentAmount
            })

            fragmentInvoiceDueBinding.totalDueAmountTextView.text =
                getFormattedCurrency(totalDueAmount!!)

            // A total of zero or less disables both pay buttons and shows the no-need-to-pay text.
            if (totalDueAmount!! <= 0.0) {
                fragmentInvoiceDueBinding.noNeedPayTextView.visibility = View.VISIBLE
                fragmentInvoiceDueBinding.paidOfflineBtn.isEnabled = false
                fragmentInvoiceDueBinding.payOnlineBtn.isEnabled = false
            } else {
                fragmentInvoiceDueBinding.noNeedPayTextView.visibility = View.GONE
                fragmentInvoiceDueBinding.paidOfflineBtn.isEnabled = true
                fragmentInvoiceDueBinding.payOnlineBtn.isEnabled = true
            }

            // With no "O" amount the overpayment row is hidden and the total text is set again
            // from the invoice sum, which equals totalDueAmount in this case.
            if (totalOverPaymentAmount == 0.0) {
                fragmentInvoiceDueBinding.overpaymentLayout.visibility = View.GONE
                fragmentInvoiceDueBinding.totalDueAmountTextView.text =
                    getFormattedCurrency(totalInvoiceAmount)
                fragmentInvoiceDueBinding.totalDueLayout.setBackgroundColor(
                    resources.getColor(
                        R.color.white
                    )
                )
            } else if (totalOverPaymentAmount > 0.0) {
                // A positive "O" sum is money still owed from before, shown in the error colour
                // with a leading "+" and added into the total.
                fragmentInvoiceDueBinding.overpaymentLayout.visibility = View.VISIBLE
                fragmentInvoiceDueBinding.totalInvoiceAmount.text =
                    getFormattedCurrency(totalInvoiceAmount)
                fragmentInvoiceDueBinding.overPaymentAmount.text = "+ " + getFormattedCurrency(
                    totalOverPaymentAmount
                )
                fragmentInvoiceDueBinding.overPaymentText.text = "Previous balance"
                fragmentInvoiceDueBinding.overPaymentText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_error)
                )
                fragmentInvoiceDueBinding.overPaymentAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_error
                    )
                )
                fragmentInvoiceDueBinding.totalDueLayout.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.grey_6)
                )
            } else if (totalOverPaymentAmount < 0.0) {
                // A negative "O" sum is credit from a past overpayment, shown in the success
                // colour; its formatted value keeps the minus sign. Example: invoices 1500 and
                // credit -500 show 1500, -500 and a total of 1000.
                fragmentInvoiceDueBinding.overpaymentLayout.visibility = View.VISIBLE
                fragmentInvoiceDueBinding.totalInvoiceAmount.text =
                    getFormattedCurrency(totalInvoiceAmount)
                fragmentInvoiceDueBinding.overPaymentAmount.text =
                    getFormattedCurrency(totalOverPaymentAmount)
                fragmentInvoiceDueBinding.overPaymentText.text = "Past overpayment"
                fragmentInvoiceDueBinding.overPaymentText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_success
                    )
                )
                fragmentInvoiceDueBinding.overPaymentAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_success
                    )
                )
                fragmentInvoiceDueBinding.totalDueLayout.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.grey_6)
                )
            }
        } else {
            // Same screen state as the NO_DUES branch in onError.
            fragmentInvoiceDueBinding.invoiceDueRecyclerView.visibility = View.GONE
            fragmentInvoiceDueBinding.paymentCard.visibility = View.GONE
            fragmentInvoiceDueBinding.noDuesLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Result of getCommSubscriptions from the paid-offline button; only the first subscription is
     * checked.
     */
    override fun onSuccess(subscription: ArrayList<PaySubs>) {
        progressBar.dialog.dismiss()

        if (subscription.size > 0) {
            // Offline payment is allowed only when this flag is the string "1"; any other value or
            // an empty list shows the same snackbar.
            if (subscription[0].is_pay_offline_enabled == "1") {
                val intent = Intent(requireActivity(), PaymentActivity::class.java)
                intent.putExtra("block_and_unit", blockAndUnit)
                intent.putExtra("unit_id", unitId)
                startActivity(intent)
            } else {
                showSnackBar(
                    requireActivity(),
                    fragmentInvoiceDueBinding.rootLayout,
                    "Offline payment is disabled for your community. Pls use pay online option.",
                    Constants.INFO
                )
            }
        } else {
            showSnackBar(
                requireActivity(),
                fragmentInvoiceDueBinding.rootLayout,
                "Offline payment is disabled for your community. Pls use pay online option.",
                Constants.INFO
            )
        }
    }

    override fun onPDFGenerate(fileUrl: String) {
        progressBar.dialog.dismiss()
        // fileUrl is a path joined straight onto Constants.SERVER_URL to form the download
        // address.
        requireActivity().downloadFile(Constants.SERVER_URL + fileUrl)
    }

    /**
     * The invoice request is made only once write-storage permission is granted; the file link
     * then arrives in onPDFGenerate.
     */
    private fun downloadPDF(invId: String, invNo: String): Any? = context.runWithPermissions(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) {
        // unitId is set by unitSelectionSetup in onResume, which runs before any row can be
        // tapped.
        invoiceViewModel.downloadInvoice(unitId!!, invId, invNo)
    }

    /**
     * Called by InvoiceDueAdapter; the id of the tapped view picks the action, and invoicePayment
     * is used only by the edit action.
     */
    override fun onClick(
        view: View, invoiceByCustId: InvoiceByCustId, invoicePayment: InvoicePayment
    ) {
        when (view.id) {
            R.id.download_btn -> {
                downloadPDF(invoiceByCustId.source_ref_id!!, invoiceByCustId.inv_no!!)
            }
            R.id.payment_edit_image_view -> {
                val intent = Intent(requireActivity(), UpdatePaymentActivity::class.java)
                // The payment id together with the current unit tells UpdatePaymentActivity which
                // recorded payment to edit.
                intent.putExtra("pay_id", invoicePayment.pay_id)
                intent.putExtra("unit_id", unitId)
                startActivity(intent)
            }
        }
    }
}
