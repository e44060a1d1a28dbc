/*
 * Shows and edits a user's visitor notification preferences: opting out, a do-not-disturb window,
 * the notification sound, and the call order of a phone list. onCreate binds the layout and view
 * model, reads stored unit ids, asks the view model for the current settings, and wires each
 * control so that any change calls updateSettings. updateSettings builds a PostNotifySettings from
 * the on-screen state and sends it through the view model, which reports back through the
 * ApiCallBack methods. onSuccess chooses a dialog from the message text, and confirming an
 * update's dialog reloads the settings. bindViews must run before anything touches the binding or
 * view model, and initValues must run before the first load so privateUnitsId is filled.
 */
package com.belmevel.smartility.ui.activity.visitor.notification

import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog
import com.judemanutd.autostarter.AutoStartPermissionHelper
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.IVRPhoneAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.responses.visitor.IvrList
import com.belmevel.smartility.data.network.responses.visitor.PostNotifySettings
import com.belmevel.smartility.databinding.ActivityNotificationSettingsBinding
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.get24HrsTime
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getCommCountryCode
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getCustId
import com.belmevel.smartility.util.getIvrForVisitor
import com.belmevel.smartility.util.getKeyByPosition
import com.belmevel.smartility.util.getPrivateUnitsID
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.toast

import java.util.Calendar

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Implements ApiCallBack so the view model's requests report start, error and success here, and
 * RecyclerViewClickListener so the phone list adapter can report reorders.
 */
class NotificationSettingsActivity : AppCompatActivity(), KodeinAware, ApiCallBack,
    RecyclerViewClickListener {
    override val kodein by kodein()
    /**
     * Injected through Kodein and used only in bindViews to build the VisitorViewModel.
     */
    private val factory: NotificationSettingsViewModelFactory by instance()

    /**
     * Shown by onStarted and dismissed by onError and onSuccess, so every request is expected to
     * end in one of those two callbacks.
     */
    private val progressBar: CustomProgressBar = CustomProgressBar()
    private val TAG = "NotificationActivity"

    internal lateinit var activityNotificationSettingsBinding: ActivityNotificationSettingsBinding
    internal lateinit var visitorViewModel: VisitorViewModel

    var isNotifyEnabled: Boolean = false

    /**
     * Hold the chosen do-not-disturb start and end times; Calendar.getInstance() means both
     * pickers first open at the current time.
     */
    var fromTimeCalendar = Calendar.getInstance()
    var toTimeCalendar = Calendar.getInstance()
    /**
     * Scratch values shared by both time pickers, refilled from the relevant calendar just before
     * each dialog opens.
     */
    var hour: Int = 0
    var minute: Int = 0

    /**
     * Filled in initValues; only the first entry of privateUnitsId is used, as the unit whose
     * settings are loaded and saved.
     */
    var unitIdList: ArrayList<String>? = null
    var privateUnitsId: ArrayList<String>? = null
    var custIdList: ArrayList<String>? = null

    /**
     * Maps the sound key sent to the server to the label shown in the spinner; insertion order
     * fixes which spinner position belongs to which key.
     */
    var notifSoundLinkedHashMap: LinkedHashMap<String, String>? = null
    var notifSoundArrayList: ArrayList<String>? = null

    var ivrPhoneList: ArrayList<String>? = null
    /**
     * The drag callback dereferences this with !!, so it has to be assigned before a drag can
     * start.
     */
    var myAdapter: IVRPhoneAdapter? = null

    companion object {
        /**
         * Held in the companion object, so every instance of the activity shares one list;
         * setOrder reads it when the call order is "O".
         */
        var ivrList: ArrayList<IvrList>? = ArrayList()
    }

    /**
     * Drag bookkeeping: -1 means no position recorded yet; onSelectedChanged sets startPosition
     * and onMoved sets endPosition.
     */
    var startPosition: Int? = -1
    var endPosition: Int? = -1

    /**
     * The spinner listener only posts updates once this is true, so its selection callbacks before
     * that point are ignored.
     */
    var isLoaded: Boolean = false

    /**
     * bindViews comes first because setToolBar and initValues both use the binding, and initValues
     * has to fill privateUnitsId before the load request below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        initValues()

        // With no private unit the settings are requested with an empty unit id; otherwise with
        // the first private unit.
        if (privateUnitsId.isNullOrEmpty())
            visitorViewModel.getVisitorNotifySettingsByUnitId(getCustId(), "")
        else
            visitorViewModel.getVisitorNotifySettingsByUnitId(getCustId(), privateUnitsId!![0])

        // Only the "IN" country code shows the call-not-received link.
        if (getCommCountryCode() == "IN") {
            activityNotificationSettingsBinding.callNotReceive.visibility = View.VISIBLE
        } else {
            activityNotificationSettingsBinding.callNotReceive.visibility = View.GONE
        }

        // A value of "0" hides the IVR section and clears the first block's label; any other value
        // shows it with "1".
        if (getIvrForVisitor() == "0") {
            activityNotificationSettingsBinding.ivrLayout.visibility = View.GONE
            activityNotificationSettingsBinding.blockOneLayout.text = ""
        } else {
            activityNotificationSettingsBinding.ivrLayout.visibility = View.VISIBLE
            activityNotificationSettingsBinding.blockOneLayout.text = "1"
        }


        // setHtml renders the string resource as HTML rather than plain text.
        activityNotificationSettingsBinding.waitTimeInfo.setHtml(getString(R.string.visitor_text))

        // There is no save button: each of these controls persists the whole settings object
        // immediately through updateSettings.
        activityNotificationSettingsBinding.disableNotify.setOnClickListener {
            updateSettings()
        }
        activityNotificationSettingsBinding.dontDistrubSwitch.setOnClickListener {
            updateSettings()
        }

        activityNotificationSettingsBinding.testPushBtn.setOnClickListener {
            // The reply is recognized in onSuccess by the word "push" and answered with a "Push
            // sent" dialog.
            visitorViewModel.testPush(getCommId(), com.belmevel.smartility.util.getUserId())
        }

        activityNotificationSettingsBinding.pushNotWorkBtn.setOnClickListener {
            showPushNotificationDialog()
        }

        activityNotificationSettingsBinding.callNotReceive.setOnClickListener {
            showIVRInfoDialog()
        }


        // Stores the picked time in fromTimeCalendar, writes it into the field through
        // get24HrsTime, then saves; the field's text is what updateSettings sends as
        // dont_disturb_from.
        val fromTimeSetListener =
            TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                fromTimeCalendar.set(Calendar.HOUR_OF_DAY, selectedHour)
                fromTimeCalendar.set(Calendar.MINUTE, selectedMinute)
                activityNotificationSettingsBinding.fromTimeEditText.setText(
                    get24HrsTime(
                        fromTimeCalendar.time
                    )
                )
                updateSettings()
            }

        activityNotificationSettingsBinding.fromTimeEditText.setOnClickListener {
            hour = fromTimeCalendar.get(Calendar.HOUR_OF_DAY)
            minute = fromTimeCalendar.get(Calendar.MINUTE)
            // The last argument false asks for a 12-hour picker, even though the field is filled
            // in 24-hour form.
            TimePickerDialog(this, fromTimeSetListener, hour, minute, false).show()
        }


        // Same flow as the start time, feeding dont_disturb_till.
        val toTimeSetListener =
            TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                toTimeCalendar.set(Calendar.HOUR_OF_DAY, selectedHour)
                toTimeCalendar.set(Calendar.MINUTE, selectedMinute)

                activityNotificationSettingsBinding.toTimeEditText.setText(
                    get24HrsTime(
                        toTimeCalendar.time
                    )
                )

                updateSettings()
            }

        activityNotificationSettingsBinding.toTimeEditText.setOnClickListener {
            hour = toTimeCalendar.get(Calendar.HOUR_OF_DAY)
            minute = toTimeCalendar.get(Calendar.MINUTE)
            TimePickerDialog(this, toTimeSetListener, hour, minute, false).show()
        }

        // The two radio buttons select the call order: allRadioBtn sends "A", otherwise "O" with
        // the ordered phone list.
        activityNotificationSettingsBinding.allRadioBtn.setOnClickListener {
            updateSettings()
        }

        activityNotificationSettingsBinding.orderRadioBtn.setOnClickListener {
            updateSettings()
        }

    }

    /**
     * Inflates the layout through data binding, builds the view model with the injected factory,
     * and registers this activity as its callback.
     */
    private fun bindViews() {
        activityNotificationSettingsBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_notification_settings
        )
        visitorViewModel = ViewModelProvider(this, factory).get(VisitorViewModel::class.java)
        activityNotificationSettingsBinding.lifecycleOwner = this
        // Set before onCreate issues its first request, so the load's progress and result reach
        // this activity.
        visitorViewModel.apiCallBack = this
    }

    /**
     * Uses the toolbar from the included layout as the action bar; its back arrow finishes the
     * activity.
     */
    private fun setToolBar() {
        this.setSupportActionBar(activityNotificationSettingsBinding.toolbarInclude.findViewById(R.id.toolbar_new))
        val toolbarTitle =
            activityNotificationSettingsBinding.toolbarInclude.findViewById(R.id.title_text_view) as TextView
        toolbarTitle.text = "Notification Settings"
        val backButton =
            activityNotificationSettingsBinding.toolbarInclude.findViewById(R.id.back_nav_image_view) as ImageView
        backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Loads the unit ids, fills the sound spinner and attaches the drag-to-reorder helper to the
     * phone list.
     */
    private fun initValues() {
        unitIdList = getAllUnitsID()
        privateUnitsId = getPrivateUnitsID()

        notifSoundLinkedHashMap = LinkedHashMap()
        notifSoundLinkedHashMap!!["doorbell"] = "Doorbell"
        notifSoundLinkedHashMap!!["door_knock"] = "Door knock"

        // Values come out in insertion order, so spinner position 0 is "Doorbell" and position 1
        // is "Door knock".
        notifSoundArrayList = ArrayList(notifSoundLinkedHashMap!!.values)

        val dataAdapter1 =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, notifSoundArrayList!!)
        // Drop down layout style - list view with radio button
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // attaching data adapter to spinner
        activityNotificationSettingsBinding.notifSoundSpinner.setAdapter(dataAdapter1)


        activityNotificationSettingsBinding.notifSoundSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position >= 0 && isLoaded)
                        updateSettings()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }

            }

        // Vertical drag only; a swipe direction of 0 disables swiping, so onSwiped is never
        // triggered.
        val simpleCallback: ItemTouchHelper.SimpleCallback =
            object :
                ItemTouchHelper.SimpleCallback(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    0
                ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Forwards the adapter positions to the adapter so it can move the item;
                    // returning true tells the helper the move happened.
                    myAdapter!!.onItemMove(
                        viewHolder.adapterPosition,
                        target.adapterPosition
                    )
                    return true
                }

                override fun onMoved(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    fromPos: Int,
                    target: RecyclerView.ViewHolder,
                    toPos: Int,
                    x: Int,
                    y: Int
                ) {
                    // Records where the dragged item last landed, compared against startPosition
                    // when the drag ends.
                    endPosition = toPos
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}
                override fun isLongPressDragEnabled(): Boolean {
                    // Dragging is allowed only while the order option is chosen and notifications
                    // are not opted out.
                    return if (activityNotificationSettingsBinding.orderRadioBtn.isChecked && !activityNotificationSettingsBinding.disableNotify.isChecked) true else false
                }

                override fun onSelectedChanged(
                    viewHolder: RecyclerView.ViewHolder?,
                    actionState: Int
                ) {
                    // Called with the holder when a drag begins, recording its start, and with a
                    // null holder and ACTION_STATE_IDLE when released. Example: dragging from 0 to
                    // 2 gives start 0 and end 2, so settings are saved; dropping back at 0 saves
                    // nothing.
                    if (viewHolder != null)
                        startPosition = viewHolder.adapterPosition
                    if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                        if (endPosition!! > -1 && startPosition != endPosition)
                            updateSettings()

                    }
                }

            }

        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(activityNotificationSettingsBinding.ivrPhoneRecyclerView)
    }

    /**
     * Shows a custom AlertDialog with three buttons: app notification settings, autostart
     * settings, and close.
     */
    private fun showPushNotificationDialog() {
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_push_not_work, null)
        mDialogView.findViewById<HtmlTextView>(R.id.settings_info)
            .setHtml(getString(R.string.settings_text))
        val mBuilder = AlertDialog.Builder(this)
            .setView(mDialogView)
        val mAlertDialog = mBuilder.show()

        mDialogView.findViewById<Button>(R.id.enable_notify_btn).setOnClickListener {
            // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI opens the system details
            // page for this app.
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts(
                    "package",
                    this@NotificationSettingsActivity.packageName, null
                )
                data = uri
            }
            startActivity(intent)
        }

        mDialogView.findViewById<Button>(R.id.enable_autostart_btn).setOnClickListener {
            // First of all check device has any such setting.
            if (AutoStartPermissionHelper.getInstance().isAutoStartPermissionAvailable(this)) {
                showConfirmation()
            } else {
                toast(this, "No need to enable in this device")
            }
        }

        mDialogView.findViewById<Button>(R.id.close_btn).setOnClickListener(
            NotificationSettingsActivityShowPushNotificationDialogClosure3(
                mAlertDialog
            )
        )
    }

    /**
     * Shows the call troubleshooting dialog; "IN" gets the India text, any other country code gets
     * the other string.
     */
    private fun showIVRInfoDialog() {
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_call_not_receive, null)

        if (getCommCountryCode() == "IN")
            mDialogView.findViewById<HtmlTextView>(R.id.ivr_info)
                .setHtml(getString(R.string.ivr_not_work_text_india))
        else
            mDialogView.findViewById<HtmlTextView>(R.id.ivr_info)
                .setHtml(getString(R.string.ivr_not_work_text_malaysia))

        val mBuilder = AlertDialog.Builder(this)
            .setView(mDialogView)
        val mAlertDialog = mBuilder.show()

        mDialogView.findViewById<Button>(R.id.close_btn)
            .setOnClickListener(NotificationSettingsActivityShowIVRInfoDialogClosure(mAlertDialog))
    }

    /**
     * Confirming dismisses the dialog first and then asks the helper to open the device's
     * autostart settings.
     */
    private fun showConfirmation() {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Enable Autostart")
            .setContentText("You will be redirect to settings")
            .setConfirmText("Ok")
            .setCancelText("Cancel")
            .setCancelClickListener(NotificationSettingsActivityShowConfirmationClosure)
            .setConfirmClickListener(object : SweetAlertDialog.OnSweetClickListener {
                override fun onClick(sDialog: SweetAlertDialog) {
                    sDialog.dismiss()
                    AutoStartPermissionHelper.getInstance().getAutoStartPermission(this@NotificationSettingsActivity)
                }
            }).show()
    }

    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    /**
     * Clears the progress dialog and surfaces the server message as a toast.
     */
    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        toast(this, message)
    }

    /**
     * Picks the reply kind by substring: "push" is checked before "updated", so a message
     * containing both is treated as a push. Any other message is treated as a load result, and the
     * observer is attached only when the LiveData already holds a value.
     */
    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()

        if (message.contains("push")) successDialog("push", "Push sent")
        else if (message.contains("updated")) successDialog("settings", "Settings updated")
        else {
            if (visitorViewModel.notifcationSettingsDetail.value != null) {
                visitorViewModel.notifcationSettingsDetail.observe(
                    this@NotificationSettingsActivity as LifecycleOwner,
                    NotificationSettingsActivityOnSuccessClosure(this@NotificationSettingsActivity)
                )
            }
        }
    }

    /**
     * For a push only closes the dialog; for settings it also reloads the first private unit's
     * settings so the screen shows what the server saved.
     */
    private fun successDialog(type: String, message: String) {
        SweetAlertDialog(
            this,
            SweetAlertDialog.SUCCESS_TYPE
        )
            .setTitleText(message)
            .setConfirmText("Ok")
            .setConfirmClickListener(object : SweetAlertDialog.OnSweetClickListener {
                override fun onClick(sDialog: SweetAlertDialog) {
                    if (type == "push")
                        sDialog.dismiss()
                    else {
                        sDialog.dismiss()
                        visitorViewModel.getVisitorNotifySettingsByUnitId(
                            getCustId(),
                            privateUnitsId!![0]
                        )
                    }
                }
            }).show()
    }

    /**
     * Puts the screen in opted-out mode: checks the opt-out box, disables the other controls and
     * greys the sections.
     */
    fun disableNotify() {
        activityNotificationSettingsBinding.disableNotify.isChecked = true
        activityNotificationSettingsBinding.dontDistrubSwitch.isEnabled = false
        activityNotificationSettingsBinding.fromTimeEditText.isEnabled = false
        activityNotificationSettingsBinding.toTimeEditText.isEnabled = false
        activityNotificationSettingsBinding.notifSoundSpinner.isEnabled = false

        activityNotificationSettingsBinding.blockOneLayout.setBackgroundColor(
            resources.getColor(
                R.color.grey_3
            )
        )
        activityNotificationSettingsBinding.blockTwoLayout.setBackgroundColor(
            resources.getColor(
                R.color.grey_3
            )
        )

        activityNotificationSettingsBinding.pushContentLayout.setBackgroundColor(
            resources.getColor(
                R.color.grey_3
            )
        )
        activityNotificationSettingsBinding.ivrContentLayout.setBackgroundColor(
            resources.getColor(
                R.color.grey_3
            )
        )

        activityNotificationSettingsBinding.testPushBtn.isEnabled = false

        val radioGroup: RadioGroup = activityNotificationSettingsBinding.callRadioGroup
        radioGroup.isEnabled = false
        // Each radio button is disabled one by one, because disabling a ViewGroup does not disable
        // its children.
        for (i in 0 until radioGroup.childCount) {
            radioGroup.getChildAt(i).isEnabled = false
        }
    }

    /**
     * Reverses disableNotify, restoring each section's own colour.
     */
    fun enableNotify() {
        activityNotificationSettingsBinding.disableNotify.isChecked = false
        activityNotificationSettingsBinding.dontDistrubSwitch.isEnabled = true
        activityNotificationSettingsBinding.fromTimeEditText.isEnabled = true
        activityNotificationSettingsBinding.toTimeEditText.isEnabled = true
        activityNotificationSettingsBinding.notifSoundSpinner.isEnabled = true

        activityNotificationSettingsBinding.blockOneLayout.setBackgroundColor(
            resources.getColor(R.color.color_info)
        )
        activityNotificationSettingsBinding.blockTwoLayout.setBackgroundColor(
            resources.getColor(R.color.color_highlight)
        )

        activityNotificationSettingsBinding.pushContentLayout.setBackgroundColor(
            resources.getColor(R.color.info_light)
        )
        activityNotificationSettingsBinding.ivrContentLayout.setBackgroundColor(
            resources.getColor(R.color.warning_light)
        )

        activityNotificationSettingsBinding.testPushBtn.isEnabled = true

        val radioGroup: RadioGroup = activityNotificationSettingsBinding.callRadioGroup
        for (i in 0 until radioGroup.childCount) {
            radioGroup.getChildAt(i).isEnabled = true
        }
    }

    /**
     * Runs only when the first private unit id is neither null nor empty; the ids go through
     * toInt, which throws NumberFormatException on non-numeric text.
     */
    private fun updateSettings() {

        if (!privateUnitsId?.firstOrNull().isNullOrEmpty()) {

            val notifySettings = PostNotifySettings()
            notifySettings.user_id = com.belmevel.smartility.util.getUserId().toInt()
            notifySettings.comm_id = getCommId().toInt()
            notifySettings.cust_id = getCustId().toInt()
            notifySettings.unit_id = privateUnitsId!![0].toInt()
            notifySettings.is_notif_gate_opted_out = activityNotificationSettingsBinding.disableNotify.isChecked

            val spinnerPosition: Int = activityNotificationSettingsBinding.notifSoundSpinner.selectedItemPosition

            // Position 0, or -1 when nothing is selected, falls back to "doorbell"; higher
            // positions are looked up through getKeyByPosition.
            if(spinnerPosition > 0)
                notifySettings.notif_sound = getKeyByPosition(notifSoundLinkedHashMap!!, spinnerPosition)
            else
                notifySettings.notif_sound = "doorbell"

            // When opted out, only the ids, the opt-out flag and the sound are set, and the
            // do-not-disturb and call order fields keep PostNotifySettings' defaults.
            if (!activityNotificationSettingsBinding.disableNotify.isChecked) {
                notifySettings.is_dont_disturb =
                    activityNotificationSettingsBinding.dontDistrubSwitch.isChecked

                // The times are sent only while do-not-disturb is on; otherwise the fields keep
                // their defaults.
                if (activityNotificationSettingsBinding.dontDistrubSwitch.isChecked) {
                    notifySettings.dont_disturb_from = activityNotificationSettingsBinding.fromTimeEditText.text.toString()
                    notifySettings.dont_disturb_till = activityNotificationSettingsBinding.toTimeEditText.text.toString()
                }

                if (activityNotificationSettingsBinding.allRadioBtn.isChecked)
                    notifySettings.call_order = "A"
                else {
                    notifySettings.call_order = "O"
                    setOrder(ivrList!!)
                    // The safe call means nothing is added if ivr_order_list is null.
                    notifySettings.ivr_order_list?.addAll(orderedIVRList!!)
                    Log.e(TAG, "updateSettings: ${notifySettings.ivr_order_list}")
                }

            }

            visitorViewModel.updateVisitorNotifySettings(notifySettings)
        }
    }

    /**
     * Rebuilt from scratch on every call to setOrder, then copied into the outgoing request.
     */
    var orderedIVRList: ArrayList<IvrList>? = ArrayList()

    /**
     * Copies each entry's contact and do-not-disturb fields into a new IvrList and numbers them
     * from 1 in list order; three entries get ivr_order 1, 2 and 3.
     */
    private fun setOrder(ivrList: ArrayList<IvrList>) {
        orderedIVRList = ArrayList()
        Log.e(TAG, "updateSettings: $ivrList")
        var orderCount = 0
        for (i in ivrList) {
            val visitorSettings = IvrList()
            visitorSettings.cust_id = i.cust_id
            visitorSettings.contact_phone = i.contact_phone
            visitorSettings.cust_name = i.cust_name
            visitorSettings.is_dont_disturb = i.is_dont_disturb
            visitorSettings.dont_disturb_from = i.dont_disturb_from
            visitorSettings.dont_disturb_till = i.dont_disturb_till
            orderCount++
            visitorSettings.ivr_order = orderCount

            orderedIVRList!!.add(visitorSettings)
        }
    }

    /**
     * The list passed in is not used; updateSettings reads the companion ivrList instead.
     */
    override fun onRecyclerViewItemMoved(ivrList: ArrayList<IvrList>) {
        updateSettings()
    }

}
