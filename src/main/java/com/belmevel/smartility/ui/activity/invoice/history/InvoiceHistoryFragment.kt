/*
 * Shows a unit's account statement between two dates as a list of invoice and payment entries with
 * a net due amount, and opens invoice or payment receipts in dialogs with PDF download. The date
 * range starts at April 1 of the current financial year and ends today. Changing either date or
 * the selected unit asks the view model for the statement again, passing the customer, community,
 * unit and both dates formatted in UTC. The view model reports back through the listener
 * callbacks: onStarted shows a progress dialog, and the result callbacks each dismiss it before
 * updating the screen. Row taps arrive through onClick, and onResume rebuilds the unit selection
 * and reloads the statement each time the fragment returns to the foreground.
 */
package com.belmevel.smartility.ui.activity.invoice.history

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jpvs0101.currencyfy.Currencyfy
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.InvoiceDetailAdapter
import com.belmevel.smartility.adapter.InvoiceHistoryAdapter
import com.belmevel.smartility.adapter.InvoicePaidReceiptAdapter
import com.belmevel.smartility.adapter.ReceiptPaidAdapter
import com.belmevel.smartility.data.network.responses.invoice.Invoice
import com.belmevel.smartility.data.network.responses.invoice.InvoiceHistory
import com.belmevel.smartility.data.network.responses.invoice.Payment
import com.belmevel.smartility.databinding.FragmentInvoiceHistoryBinding
import com.belmevel.smartility.databinding.PopupInvoiceReceiptBinding
import com.belmevel.smartility.databinding.PopupPaymentReceiptBinding
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModel
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModelFactory
import com.belmevel.smartility.ui.activity.invoice.due.InvoiceDueFragment
import com.belmevel.smartility.ui.activity.invoice.payment.UpdatePaymentActivity
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.downloadFile
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getBlockAndUnitList
import com.belmevel.smartility.util.getCommCountryCode
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getCustId
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedCurrency
import com.belmevel.smartility.util.getFormattedDate
import com.belmevel.smartility.util.getFormattedDateMonth
import com.belmevel.smartility.util.getFormattedDateUtc
import com.belmevel.smartility.util.getTodayDateDateObj

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.absoluteValue

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Acts both as the statement listener registered on the view model and as the row click listener
 * handed to InvoiceHistoryAdapter, so network results and row taps for this screen are handled
 * here.
 */
class InvoiceHistoryFragment : Fragment(), KodeinAware, InvoiceHistoryListener, ClickListener {

    /**
     * Resolves the dependency container from the hosting context; the factory below is looked up
     * in it.
     */
    override val kodein by kodein()
    private val factory: InvoiceViewModelFactory by instance()

    /**
     * Scratch values read from the calendar being edited just before a date picker opens, used as
     * that picker's initial selection.
     */
    var day: Int = 0
    var month: Int = 0
    var year: Int = 0

    private lateinit var fragmentInvoiceHistoryBinding: FragmentInvoiceHistoryBinding
    private lateinit var invoiceViewModel: InvoiceViewModel
    /**
     * Reassigned in onResume and each time a dialog list is set up, so it holds whichever manager
     * was created last.
     */
    lateinit var layoutManager: LinearLayoutManager

    companion object {
        fun newInstance(): InvoiceDueFragment {
            return InvoiceDueFragment()
        }
    }

    //Select Unit
    var unitId: String? = null
    /**
     * Unit IDs in the same order as the labels from getBlockAndUnitList, so a dropdown position
     * maps directly to an ID.
     */
    var unitIdList: ArrayList<String>? = null

    //Calendar
    var fromCalerdar = Calendar.getInstance()
    /**
     * fromCalerdar and this calendar bound the statement range. This one starts at the moment the
     * fragment is created, and fromCalerdar is moved to the start of the financial year in
     * onCreateView. Both keep that time of day, because the pickers change only year, month and
     * day.
     */
    var toCalendar = Calendar.getInstance()

    /**
     * One progress dialog is shared by every request, and each result callback dismisses it
     * through its dialog field.
     */
    val progressBar = CustomProgressBar()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentInvoiceHistoryBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_history, container, false)

        // The listener is set here, before any request, because unitSelectionSetup in onResume
        // fetches through it.
        invoiceViewModel = ViewModelProvider(this, factory).get(InvoiceViewModel::class.java)
        invoiceViewModel.invoiceHistoryListener = this

        // The return value is unused; the call matters only because it moves fromCalerdar back to
        // April 1.
        getFirstDateOfFinancialYear(fromCalerdar.time)
        fragmentInvoiceHistoryBinding.fromDateInputLayout.editText?.setText(
            getFormattedDate(
                fromCalerdar.time
            )
        )
        fragmentInvoiceHistoryBinding.toDateInputLayout.editText?.setText(
            getFormattedDate(
                toCalendar.time
            )
        )

        // Both date listeners update their calendar and text field, then fetch again with the
        // current unit and both bounds. unitId is set by unitSelectionSetup in onResume, before a
        // picker can be opened.
        val fromDateSetListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                fromCalerdar.set(Calendar.YEAR, year)
                fromCalerdar.set(Calendar.MONTH, monthOfYear)
                fromCalerdar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                fragmentInvoiceHistoryBinding.fromDateInputLayout.editText?.setText(
                    getFormattedDate(fromCalerdar.time))

                invoiceViewModel.getAccStmtByCustId(
                    getCustId()!!,
                    getCommId()!!,
                    unitId!!,
                    getFormattedDateUtc(fromCalerdar.time)!!,
                    getFormattedDateUtc(toCalendar.time)!!
                )
            }
        }

        fragmentInvoiceHistoryBinding.fromDateInputLayout.editText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                day = fromCalerdar.get(Calendar.DAY_OF_MONTH)
                month = fromCalerdar.get(Calendar.MONTH)
                year = fromCalerdar.get(Calendar.YEAR)

                // DatePickerDialog takes a zero-based month, matching Calendar.MONTH, so the
                // values pass through unchanged.
                val datepickerdialog = DatePickerDialog(requireActivity(), fromDateSetListener, year, month, day)
                // Dates after the current moment cannot be picked for this bound; the to-date
                // picker sets the same limit.
                datepickerdialog.datePicker.maxDate = System.currentTimeMillis()
                datepickerdialog.show()
            }
        })

        val toDateListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                toCalendar.set(Calendar.YEAR, year)
                toCalendar.set(Calendar.MONTH, monthOfYear)
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                fragmentInvoiceHistoryBinding.toDateInputLayout.editText?.setText(
                    getFormattedDate(
                        toCalendar.time
                    )
                )

                invoiceViewModel.getAccStmtByCustId(
                    getCustId()!!,
                    getCommId()!!,
                    unitId!!,
                    getFormattedDateUtc(fromCalerdar.time)!!,
                    getFormattedDateUtc(toCalendar.time)!!
                )
            }
        }

        fragmentInvoiceHistoryBinding.toDateInputLayout.editText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                day = toCalendar.get(Calendar.DAY_OF_MONTH)
                month = toCalendar.get(Calendar.MONTH)
                year = toCalendar.get(Calendar.YEAR)

                val datepickerdialog = DatePickerDialog(requireActivity(), toDateListener, year, month, day)
                datepickerdialog.datePicker.maxDate = System.currentTimeMillis()
                datepickerdialog.show()
            }
        })

        return fragmentInvoiceHistoryBinding.rootLayout
    }

    /**
     * Moves fromCalerdar to the start of the financial year containing dateToCheck, taken as April
     * 1. It first sets April 1 of the calendar's current year. If dateToCheck is not after that
     * instant, the date still falls in the previous financial year, so the calendar moves to April
     * 1 of year-1. Example: checking 15 February gives April 1 of the previous year, while
     * checking 10 May keeps April 1 of the same year. set keeps the time of day, so when called
     * with fromCalerdar's own time on April 1, the two instants are equal and the previous year is
     * chosen.
     */
    private fun getFirstDateOfFinancialYear(dateToCheck: Date) : Date {

        val year = fromCalerdar.get(Calendar.YEAR)
        val currentCalendar = Calendar.getInstance()
        fromCalerdar.set(year,Calendar.APRIL,1)
        var firstDayOfYear = currentCalendar.time

        if (!dateToCheck.after(fromCalerdar.time)) {
            fromCalerdar.set(year-1,Calendar.APRIL,1)
            firstDayOfYear = fromCalerdar.time
        }

        return firstDayOfYear
    }


    /**
     * A new layout manager and a fresh unit setup run on every resume, so the statement also
     * reloads after returning from UpdatePaymentActivity or any other screen.
     */
    override fun onResume() {
        super.onResume()
        layoutManager = LinearLayoutManager(activity)
        unitSelectionSetup()
    }


    /**
     * Chooses the first unit and loads its statement. With more than one unit it also shows a
     * dropdown of block and unit labels, and picking one reloads the statement for that unit;
     * otherwise the field is hidden. Both branches read index 0, so at least one unit ID is
     * expected. Each call resets the selection to the first unit, so a unit picked earlier is not
     * kept across resumes.
     */
    private fun unitSelectionSetup() {

        unitIdList = getAllUnitsID()

        if (getAllUnitsID().size > 1) {

            unitId = unitIdList!![0]

            invoiceViewModel.getAccStmtByCustId(
                getCustId()!!,
                getCommId()!!,
                unitIdList!![0],
                getFormattedDateUtc(fromCalerdar.time)!!,
                getFormattedDateUtc(toCalendar.time)!!
            )

            fragmentInvoiceHistoryBinding.unitTextInput.visibility = View.VISIBLE
            // Shows the first label so the field matches the unit loaded above.
            fragmentInvoiceHistoryBinding.unitTextInput.editText?.setText(getBlockAndUnitList()[0])
            val adapter =
                ArrayAdapter(requireContext(), R.layout.list_item, getBlockAndUnitList())
            (fragmentInvoiceHistoryBinding.unitTextInput.editText as? AutoCompleteTextView)?.setAdapter(
                adapter
            )

            (fragmentInvoiceHistoryBinding.unitTextInput.editText as? AutoCompleteTextView)?.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The position indexes unitIdList because the adapter is built from
                        // getBlockAndUnitList in the same order.
                        unitId = unitIdList!![position]

                        invoiceViewModel.getAccStmtByCustId(
                            getCustId()!!,
                            getCommId()!!,
                            unitId!!,
                            getFormattedDateUtc(fromCalerdar.time)!!,
                            getFormattedDateUtc(toCalendar.time)!!
                        )
                    }

                }

        } else {

            unitId = unitIdList!![0]
            fragmentInvoiceHistoryBinding.unitTextInput.visibility = View.GONE

            invoiceViewModel.getAccStmtByCustId(
                getCustId()!!,
                getCommId()!!,
                unitId!!,
                getFormattedDateUtc(fromCalerdar.time)!!,
                getFormattedDateUtc(toCalendar.time)!!
            )
        }
    }

    override fun onStarted() {
        progressBar.show(requireActivity(), "Loading...")
    }

    /**
     * Config.NO_HISTORY is treated as an empty statement and shows the no-dues layout. Any other
     * message only shows a toast and leaves the current list as it was.
     */
    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        if(message == Config.NO_HISTORY){
            fragmentInvoiceHistoryBinding.invoiceHistoryRecyclerView.visibility = View.GONE
            fragmentInvoiceHistoryBinding.paymentCard.visibility = View.GONE
            fragmentInvoiceHistoryBinding.noDuesLayout.visibility = View.VISIBLE
        }
        else{
            Toast.makeText(requireActivity(),"Something went wrong..!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the list and computes the net due as total debits minus total credits. A debit row
     * counts only when positive. A credit row counts when it is nonzero in either sign, and its
     * signed value is added, so a negative credit raises the due. Example: debits of 500 and 200
     * with a credit of 300 give 700 − 300 = 400.
     */
    override fun onSuccess(response: MutableLiveData<ArrayList<InvoiceHistory>>) {
        progressBar.dialog.dismiss()

        // value!! expects a non-null list. An empty list shows the same no-dues layout that
        // onError uses for NO_HISTORY.
        if (response.value!!.size > 0) {

            var totalDebitAmount = 0.0
            var totalCreditAmount = 0.0

            fragmentInvoiceHistoryBinding.invoiceHistoryRecyclerView.visibility = View.VISIBLE
            fragmentInvoiceHistoryBinding.paymentCard.visibility = View.VISIBLE
            fragmentInvoiceHistoryBinding.noDuesLayout.visibility = View.GONE

            // The list adapter and the totals are built inside the observer, with this fragment as
            // lifecycle owner, so they run when the LiveData delivers its value to an active
            // owner.
            response.observe(this, Observer { result ->

                val totalDebitList = result.filter { invoiceHistory ->
                    invoiceHistory.debit_amount != null && invoiceHistory.debit_amount!! > 0
                }

                val totalCreditList = result.filter { invoiceHistory ->
                    invoiceHistory.credit_amount != null && (invoiceHistory.credit_amount!!.absoluteValue) > 0
                }


                if (result.size > 0) {

                    fragmentInvoiceHistoryBinding.invoiceHistoryRecyclerView.also {
                        it.visibility = View.VISIBLE
                        it.layoutManager = LinearLayoutManager(activity)
                        it.adapter = InvoiceHistoryAdapter(result, this)
                    }

                }

                for (invoice in totalDebitList) {
                    totalDebitAmount += invoice.debit_amount!!
                }

                for (invoice in totalCreditList) {
                    totalCreditAmount += invoice.credit_amount!!
                }
            })


            // Reads the totals accumulated by the observer; both are local to this call and start
            // at zero.
            fragmentInvoiceHistoryBinding.totalDueAmountTextView.text = getFormattedCurrency((totalDebitAmount - totalCreditAmount))

        } else {
            fragmentInvoiceHistoryBinding.invoiceHistoryRecyclerView.visibility = View.GONE
            fragmentInvoiceHistoryBinding.paymentCard.visibility = View.GONE
            fragmentInvoiceHistoryBinding.noDuesLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Both fetch callbacks expect the LiveData to already hold a value, since value!! throws on
     * null.
     */
    override fun onInvoiceFetched(invoice: MutableLiveData<Invoice>) {
        progressBar.dialog.dismiss()
        popupInvoiceInfo(invoice.value!!)
    }

    override fun onPaymentFetched(payment: MutableLiveData<Payment>) {
        progressBar.dialog.dismiss()
        popupPaymentReceipt(payment.value!!)
    }


    /**
     * Builds the invoice dialog. It is first shown with a plainly inflated layout, then
     * setContentView replaces that with the data-bound layout, so the views filled in below are
     * the ones displayed.
     */
    private fun popupInvoiceInfo(invoice: Invoice) {
        val alertLayout = LayoutInflater.from(activity).inflate(R.layout.popup_invoice_receipt, null)
        val binding: PopupInvoiceReceiptBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_invoice_receipt,
            null,
            false
        )

        val dialog = AlertDialog.Builder(
            requireActivity(),
            R.style.MyAlertDialogTheme
        )
            .setView(alertLayout).show()
        dialog.setContentView(binding.root)

        binding.invTypeTextView.text = invoice.inv_type

        // Formats the amount with English as the language and the community country code as the
        // region.
        val fmt = Currencyfy.currencyfy(Locale("en", getCommCountryCode()), invoice.inv_amount!!)
        binding.invAmountTextView.text = fmt

        binding.invNoTextView.text = "# ${invoice.inv_no}"

        val invoiceDate = getDateWithServerTimeStamp(invoice.inv_dt!!)
        val dueDate = getDateWithServerTimeStamp(invoice.due_dt!!)


        // Only the exact status "Paid" shows the paid stamp and green indicator; any other status
        // shows its own text in the status chip.
        if (invoice.inv_status == "Paid") {

            binding.paidStampImageView.visibility = View.VISIBLE
            binding.dueIndicatorImageView.setImageResource(R.drawable.bg_ellipse_green)
            binding.invStatusChip.visibility = View.GONE
            binding.dueChip.visibility = View.GONE

        } else {

            binding.invStatusChip.visibility = View.VISIBLE
            binding.invStatusChip.text = invoice.inv_status

            // The first branch means the due date is strictly after today, which hides the due
            // chip. Otherwise, equality gives "Due Today" and an earlier date gives "Past Due".
            // Example: a due date of tomorrow hides the chip, and yesterday shows "Past Due".
            // These are Date instant comparisons, so the result depends on both helpers producing
            // comparable times of day.
            if (dueDate!!.compareTo(getTodayDateDateObj()) != 0 && dueDate.compareTo(
                    getTodayDateDateObj()
                ) >= 0
            ) {
                binding.dueIndicatorImageView.visibility = View.GONE
                binding.dueChip.visibility = View.GONE
            } else {

                if (dueDate.compareTo(getTodayDateDateObj()) == 0) {
                    binding.dueChip.text = "Due Today"
                } else if (dueDate.compareTo(getTodayDateDateObj()) < 0) {
                    binding.dueChip.text = "Past Due"
                }

                binding.dueIndicatorImageView.visibility = View.VISIBLE
                binding.dueChip.visibility = View.VISIBLE
            }
        }

        binding.invDateTextView.text = getFormattedDateMonth(invoiceDate!!)
        binding.dueDateTextView.text = getFormattedDateMonth(dueDate!!)


        // The billing period row shows only when covering_from is present, and covering_till is
        // then expected as well.
        if (!invoice.covering_from.isNullOrEmpty()) {

            binding.billingPeriodLayout.visibility = View.VISIBLE

            val coveringFrom = getDateWithServerTimeStamp(invoice.covering_from!!)
            val coveringTill = getDateWithServerTimeStamp(invoice.covering_till!!)

            binding.coveringPeriod.text =
                "${getFormattedDateMonth(coveringFrom!!)} - ${getFormattedDateMonth(coveringTill!!)}"

        }

        // The detail and payment lists must be non-null. An empty list leaves its recycler without
        // an adapter.
        if (invoice.detail!!.size > 0) {

            val invoiceDetailAdapter = InvoiceDetailAdapter(
                invoice.inv_type,
                invoice.freq_period,
                invoice.detail!!
            )

            binding.invoiceDetailsRecyclerView.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(getContext())
            binding.invoiceDetailsRecyclerView.layoutManager = layoutManager
            binding.invoiceDetailsRecyclerView.adapter = invoiceDetailAdapter

        }

        if (invoice.payment!!.size > 0) {

            var receiptPaidAdapter = InvoicePaidReceiptAdapter(
                invoice.payment!!,
                requireActivity()
            )

            binding.invoicePaidRecyclerView.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(getContext())
            binding.invoicePaidRecyclerView.layoutManager = layoutManager
            binding.invoicePaidRecyclerView.adapter = receiptPaidAdapter

        }


        // The download uses the invoice number as the file name.
        binding.downloadInvBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                downloadPDF(invoice.inv_id!!, invoice.inv_no!!, "invoice")        }
        })


    }

    /**
     * Runs the download only after the storage write permission is granted, through the
     * permissions library's wrapper. type picks the view model call, either "invoice" or
     * "payment"; any other value does nothing. Both calls use the currently selected unit.
     */
    private fun downloadPDF(id: String, fileName: String, type : String): Any? {

        return context.runWithPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) {
            if (type == "invoice") {
                invoiceViewModel.downloadInvoice(unitId!!, id, fileName)
            } else if (type == "payment") {

                invoiceViewModel.downloadPaymentReceipt(unitId!!, id, fileName)
            }
        }
    }


    /**
     * Builds the payment receipt dialog the same way as the invoice one, replacing the shown
     * layout with the bound one.
     */
    private fun popupPaymentReceipt(payment: Payment) {
        val alertLayout =
            LayoutInflater.from(activity).inflate(R.layout.popup_payment_receipt, null)

        val binding: PopupPaymentReceiptBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_payment_receipt,
            null,
            false
        )

        val dialog = AlertDialog.Builder(
            requireActivity(), R.style.MyAlertDialogTheme
        )
            .setView(alertLayout).show()
        dialog.setContentView(binding.root)

        binding.receiptNoTextView.text = "Receipt #${payment.pay_id}"

        val fmt =
            Currencyfy.currencyfy(Locale("en", getCommCountryCode()), payment.cons_pay_amount!!)
        binding.invAmountTextView.text = fmt

        val pay_date = getDateWithServerTimeStamp(payment.pay_dt!!)

        binding.payDateTextView.text = getFormattedDateMonth(pay_date!!)
        binding.paidByTextView.text = payment.pay_from
        binding.payModeTextView.text = payment.pay_mode
        binding.transRefNoTextView.text = payment.tran_ref_no
        // For status "Pending Receipt" the download button is hidden; every other status leaves it
        // as the layout defines it.
        if (payment.pay_status == "Pending Receipt") {
            binding.downloadReceiptBtn.visibility = View.GONE
        }

        // The note appears only when non-empty; otherwise it keeps the layout's default
        // visibility.
        if (!payment.pay_note.isNullOrEmpty()) {
            binding.noteTextView.visibility = View.VISIBLE
            binding.noteTextView.text = payment.pay_note
        }


        binding.paidToTextView.text = payment.payment_to_acc

        if (payment.lineitems!!.size > 0) {

            val receiptPaidAdapter = ReceiptPaidAdapter(
                payment.lineitems!!
            )

            binding.invoicePaidRecyclerView.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(getContext())
            binding.invoicePaidRecyclerView.layoutManager = layoutManager
            binding.invoicePaidRecyclerView.adapter = receiptPaidAdapter
        }

        binding.downloadReceiptBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // The payment ID serves as both the record ID and the file name.
                downloadPDF(payment.pay_id!!, payment.pay_id!!, "payment")
            }
        })


    }

    /**
     * The returned path is relative, so it is joined to Constants.SERVER_URL before being handed
     * to downloadFile.
     */
    override fun onPDFGenerate(fileUrl: String) {
        progressBar.dialog.dismiss()
        downloadFile(requireActivity(), Constants.SERVER_URL + fileUrl)
    }

    /**
     * Row tap handler passed to InvoiceHistoryAdapter; the tapped view's ID picks the action.
     * Tapping the card fetches the invoice or the payment by trans_id, depending on transType. The
     * edit icon opens UpdatePaymentActivity with pay_id and unit_id extras.
     */
    override fun onClick(view: View, transType: String, invoiceHistory: InvoiceHistory) {
        when (view.id) {
            R.id.payment_card -> {
                if (transType == "invoice") {
                    invoiceViewModel.getInvoiceByInvId(unitId!!, invoiceHistory.trans_id!!)
                } else if (transType == "payment") {
                    invoiceViewModel.getPaymentByPayId(unitId!!, invoiceHistory.trans_id!!)
                }
            }

            R.id.payment_edit_image_view -> {
                val intent = Intent(requireActivity(), UpdatePaymentActivity::class.java)
                intent.putExtra("pay_id", invoiceHistory.trans_id)
                intent.putExtra("unit_id", unitId)
                // Returning from the edit screen triggers onResume, which reloads the statement
                // for the first unit.
                startActivity(intent)
            }
        }
    }

}
