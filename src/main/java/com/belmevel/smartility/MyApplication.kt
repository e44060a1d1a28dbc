/*
 * Builds the app's dependency graph with Kodein. It binds the network interceptor, the two API
 * services, the repositories and the ViewModel factories, each as a singleton. Because the
 * container is lazy, nothing here runs until something first reads kodein. Each singleton is then
 * created only on its first lookup, and it pulls its own dependencies through instance() from this
 * same container. Some bindings use inline constructor lambdas, while others hand creation to the
 * MyApplicationKodeinClosure1x… values together with the binding's lookup context. Lookups are by
 * type, and each type is bound here exactly once.
 */
package com.belmevel.smartility

import android.app.Application
import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.network.MyApiNew
import com.belmevel.smartility.data.network.NetworkConnectionInterceptor
import com.belmevel.smartility.data.repositories.*
import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModelFactory
import com.belmevel.smartility.ui.activity.entry.EntryViewModelFactory
import com.belmevel.smartility.ui.activity.entry.request.JoiningViewModelFactory
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModelFactory
import com.belmevel.smartility.ui.activity.join.JoinViewModelFactory
import com.belmevel.smartility.ui.activity.noticeboard.active.NoticeActiveViewModelFactory
import com.belmevel.smartility.ui.activity.noticeboard.createnotice.CreateNoticeViewModelFactory
import com.belmevel.smartility.ui.activity.noticeboard.draft.NoticeDraftViewModelFactory
import com.belmevel.smartility.ui.activity.noticeboard.expired.NoticeExpiredViewModelFactory
import com.belmevel.smartility.ui.activity.noticeboard.notice.NoticeBoardViewModelFactory
import com.belmevel.smartility.ui.activity.posts.create.CreatePostViewModelFactory
import com.belmevel.smartility.ui.activity.profile.ProfileSettingsViewModelFactory
import com.belmevel.smartility.ui.activity.profile.ProfileViewModelFactory
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModelFactory
import com.belmevel.smartility.ui.activity.visitor.createinvite.CreateInviteViewModelFactory
import com.belmevel.smartility.ui.activity.visitor.createpass.CreateEasyPassViewModelFactory
import com.belmevel.smartility.ui.activity.visitor.imagepreview.ImagePreviewViewModelFactory
import com.belmevel.smartility.ui.activity.visitor.myinvites.InvitedVisitorsViewModelFactory
import com.belmevel.smartility.ui.activity.visitor.myvisitor.MyVisitorsViewModelFactory
import com.belmevel.smartility.ui.activity.visitor.notification.NotificationSettingsViewModelFactory
import com.belmevel.smartility.ui.activity.visitor.passholders.PassHoldersViewModelFactory
import com.belmevel.smartility.ui.activity.visitor.qrcode.QrCodeViewModelFactory
import com.belmevel.smartility.ui.activity.visitor.visitoralert.VisitorAlertViewModelFactory
import com.belmevel.smartility.ui.activity.welcome.WelcomeViewModelFactory
import com.belmevel.smartility.ui.fragment.amenities.booking.AmenityBookingViewModelFactory
import com.belmevel.smartility.ui.fragment.amenities.list.AmenitiesListViewModelFactory
import com.belmevel.smartility.ui.fragment.fm.amenities.AmenitiesViewModelFactory
import com.belmevel.smartility.ui.fragment.fm.maid.CommunityMaidViewModelFactory
import com.belmevel.smartility.ui.fragment.fm.notice.NoticeViewModelFactory
import com.belmevel.smartility.ui.fragment.fm.resident.ResidentViewModelFactory
import com.belmevel.smartility.ui.fragment.join.unit.UnitViewModelFactory
import com.belmevel.smartility.ui.fragment.join.verification.VerificationViewModelFactory
import com.belmevel.smartility.ui.fragment.posts.all.PostAllViewModelFactory
import com.belmevel.smartility.ui.fragment.posts.mine.PostMineViewModelFactory
import com.belmevel.smartility.ui.fragment.support.closed.SupportClosedViewModelFactory
import com.belmevel.smartility.ui.fragment.support.open.SupportOpenViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Implementing KodeinAware on the Application lets Kodein's Android lookups, such as
 * closestKodein() from activities and fragments, reach this container through the application
 * context.
 */
class MyApplication : Application(), KodeinAware {

    /**
     * Kodein.lazy defers building the container until kodein is first read, so no binding below is
     * evaluated during Application creation.
     */
    override val kodein = Kodein.lazy {
        import(androidXModule(this@MyApplication))

        // The creator is passed as a value, not a lambda. MyApplicationKodeinClosure1x1 must
        // therefore itself be a function with a NoArgSimpleBindingKodein receiver, and what it
        // returns becomes the one shared NetworkConnectionInterceptor.
        bind<NetworkConnectionInterceptor>() with singleton(creator = MyApplicationKodeinClosure1x1)
        // bind() without a type argument binds the type the lambda returns, here MyApi. instance()
        // resolves MyApi's constructor argument by its declared type from this container, creating
        // that singleton first if it does not exist yet.
        bind() from singleton { MyApi(instance()) }
        // Inside singleton the receiver is the binding's NoArgSimpleBindingKodein. It is cast to
        // the Any-context form and handed to the closure, whose result is cached as the only
        // MyApiNew.
        bind<MyApiNew>() with singleton { MyApplicationKodeinClosure1x3(this as NoArgSimpleBindingKodein<Any>) }
        bind<RegisterRepository>() with singleton { MyApplicationKodeinClosure1x4(this as NoArgSimpleBindingKodein<Any>) }
        bind<ComplaintRepository>() with singleton { MyApplicationKodeinClosure1x5(this as NoArgSimpleBindingKodein<Any>) }
        bind<CommunityRepository>() with singleton { MyApplicationKodeinClosure1x6(this as NoArgSimpleBindingKodein<Any>) }
        bind<ProfileRepository>() with singleton { MyApplicationKodeinClosure1x7(this as NoArgSimpleBindingKodein<Any>) }
        bind<UnitRepository>() with singleton { MyApplicationKodeinClosure1x8(this as NoArgSimpleBindingKodein<Any>) }
        // Like the interceptor, VisitorRepository, InvoiceRepository and EntryViewModelFactory
        // take their creators directly as function values.
        bind<VisitorRepository>() with singleton(creator = MyApplicationKodeinClosure1x9)
        bind<InvoiceRepository>() with singleton(creator = MyApplicationKodeinClosure1x10)
        bind<EntryViewModelFactory>() with singleton(creator = MyApplicationKodeinClosure1x11)
        // Each factory bound this way is built on first lookup with one dependency, resolved by
        // the type its constructor declares. Every later lookup returns that same factory
        // instance.
        bind() from singleton { WelcomeViewModelFactory(instance()) }
        bind() from singleton { JoinViewModelFactory(instance()) }
        bind() from singleton { VerificationViewModelFactory(instance()) }
        bind() from singleton { UnitViewModelFactory(instance()) }
        bind() from singleton { ProfileViewModelFactory(instance()) }
        bind() from singleton { ProfileSettingsViewModelFactory(instance()) }
        bind() from singleton { CommunityMaidViewModelFactory(instance()) }
        bind() from singleton { NoticeViewModelFactory(instance()) }
        bind() from singleton { AmenitiesViewModelFactory(instance()) }
        bind() from singleton { AmenityBookingViewModelFactory(instance()) }
        bind() from singleton { JoiningViewModelFactory(instance()) }
        bind() from singleton { InvoiceViewModelFactory(instance()) }
        bind() from singleton { PostAllViewModelFactory(instance()) }
        // For closure-built bindings the explicit type argument on bind fixes the key under which
        // the closure's result is stored and looked up.
        bind<PostMineViewModelFactory>() with singleton { MyApplicationKodeinClosure1x25(this as NoArgSimpleBindingKodein<Any>) }
        bind<ProfileEditViewModelFactory>() with singleton { MyApplicationKodeinClosure1x26(this as NoArgSimpleBindingKodein<Any>) }
        bind<NoticeBoardViewModelFactory>() with singleton { MyApplicationKodeinClosure1x27(this as NoArgSimpleBindingKodein<Any>) }
        bind<NoticeExpiredViewModelFactory>() with singleton { MyApplicationKodeinClosure1x28(this as NoArgSimpleBindingKodein<Any>) }
        bind<NoticeActiveViewModelFactory>() with singleton { MyApplicationKodeinClosure1x29(this as NoArgSimpleBindingKodein<Any>) }
        bind<NoticeDraftViewModelFactory>() with singleton { MyApplicationKodeinClosure1x30(this as NoArgSimpleBindingKodein<Any>) }
        bind<VisitorAlertViewModelFactory>() with singleton { MyApplicationKodeinClosure1x31(this as NoArgSimpleBindingKodein<Any>) }
        bind<NotificationSettingsViewModelFactory>() with singleton { MyApplicationKodeinClosure1x32(this as NoArgSimpleBindingKodein<Any>) }
        bind<CreateInviteViewModelFactory>() with singleton { MyApplicationKodeinClosure1x33(this as NoArgSimpleBindingKodein<Any>) }
        bind<CreateEasyPassViewModelFactory>() with singleton { MyApplicationKodeinClosure1x34(this as NoArgSimpleBindingKodein<Any>) }
        bind<QrCodeViewModelFactory>() with singleton { MyApplicationKodeinClosure1x35(this as NoArgSimpleBindingKodein<Any>) }
        bind<MyVisitorsViewModelFactory>() with singleton { MyApplicationKodeinClosure1x36(this as NoArgSimpleBindingKodein<Any>) }
        bind<InvitedVisitorsViewModelFactory>() with singleton { MyApplicationKodeinClosure1x37(this as NoArgSimpleBindingKodein<Any>) }
        bind<PassHoldersViewModelFactory>() with singleton { MyApplicationKodeinClosure1x38(this as NoArgSimpleBindingKodein<Any>) }
        bind<ComplaintViewModelFactory>() with singleton { MyApplicationKodeinClosure1x39(this as NoArgSimpleBindingKodein<Any>) }
        bind<SupportOpenViewModelFactory>() with singleton { MyApplicationKodeinClosure1x40(this as NoArgSimpleBindingKodein<Any>) }
        bind<SupportClosedViewModelFactory>() with singleton { MyApplicationKodeinClosure1x41(this as NoArgSimpleBindingKodein<Any>) }
        bind<CreatePostViewModelFactory>() with singleton { MyApplicationKodeinClosure1x42(this as NoArgSimpleBindingKodein<Any>) }
        bind<CreateNoticeViewModelFactory>() with singleton { MyApplicationKodeinClosure1x43(this as NoArgSimpleBindingKodein<Any>) }
        bind<AmenitiesListViewModelFactory>() with singleton { MyApplicationKodeinClosure1x44(this as NoArgSimpleBindingKodein<Any>) }
        bind<ResidentViewModelFactory>() with singleton { MyApplicationKodeinClosure1x45(this as NoArgSimpleBindingKodein<Any>) }
        bind() from singleton { ImagePreviewViewModelFactory(instance()) }
        // These names are fully qualified because CommunityMaidViewModelFactory and
        // ResidentViewModelFactory from the fm packages are already imported. The
        // community-package classes are different types, so they get their own bindings and do not
        // clash with the earlier ones.
        bind() from singleton { com.belmevel.smartility.ui.fragment.community.maid.CommunityMaidViewModelFactory(instance()) }
        bind() from singleton { com.belmevel.smartility.ui.fragment.community.resident.ResidentViewModelFactory(instance()) }
    }
}
