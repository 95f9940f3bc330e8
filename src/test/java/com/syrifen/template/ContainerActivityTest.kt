/*
 * Drives ContainerActivity with a title and a fragment route in its intent. container first
 * registers a FRAGMENT route that maps the messages path to ProbeFragment, then builds and sets up
 * the activity. The tests check the title and fragment placement, the right-hand action posting on
 * LiveDataBus, the case of an empty path, loading shown and hidden from the fragment, the activity
 * and worker threads, and a single fragment surviving recreation. resetSingletons runs after each
 * test.
 */
package com.syrifen.template

import android.content.Intent
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.base.BaseFragment
import com.template.common.base.ContainerActivity
import com.template.common.utils.ConstantUtils
import com.template.common.utils.LiveDataBus
import com.template.common.widget.ProgressLoading
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A fragment that a caller of ContainerActivity routes to it. */
class ProbeFragment : BaseFragment() {
    /**
     * Borrows a tiny layout, so the fragment only has to exist and have a view.
     */
    override fun getLayoutId() = R.layout.item_empty

    override fun initView(view: View) {}

    /**
     * Exposes BaseFragment's loading calls, so the test can trigger them from outside.
     */
    fun loading(show: Boolean) = if (show) showDialogLoading() else hideDialogLoading()
}

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    /**
     * The route path that ContainerActivity receives in PARAM_PATH and resolves through ARouter.
     */
    private val messages = "/app/MessageListFragment"

    @After
    fun tearDown() = resetSingletons()

    private fun container(path: String?): ActivityController<ContainerActivity> {
        // Adds the path to ARouter's table by hand, as a FRAGMENT route in group app that maps to
        // ProbeFragment.
        ARouter.getInstance().addRouteGroup {
            it[messages] = RouteMeta.build(RouteType.FRAGMENT, ProbeFragment::class.java, messages, "app", -1, 0)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ConstantUtils.PARAM_TITLE, "消息").putExtra(ConstantUtils.PARAM_PATH, path)
        // setup() runs create, start, postCreate, resume and visible, so the fragment is attached
        // by the time this returns.
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
    }

    @Test
    fun showsTheRoutedFragmentUnderItsTitle() {
        val activity = container(messages).get()
        val titleBar = activity.findViewById<CommonTitleBar>(R.id.titleBar)
        assertEquals("消息", titleBar.centerTextView.text.toString())
        // The fragment's view must sit directly inside fragment_container.
        assertEquals(R.id.fragment_container, (activity.fragment!!.requireView().parent as View).id)
        // This path gets the 标记已读 action at the right of the title bar.
        assertEquals("标记已读", titleBar.rightTextView.text.toString())
        titleBar.rightTextView.performClick()
        // The click posts true under set_read; waitUntil allows for the post arriving after the
        // click returns.
        waitUntil { LiveDataBus.get().with("set_read", Boolean::class.java).value == true }
        titleBar.leftImageButton.performClick()
        // The back button finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAPathShowsOnlyTheTitle() {
        // An empty path gives no fragment, and the right text stays blank.
        val activity = container("").get()
        val titleBar = activity.findViewById<CommonTitleBar>(R.id.titleBar)
        assertEquals("消息", titleBar.centerTextView.text.toString())
        assertNull(activity.fragment)
        assertEquals("", titleBar.rightTextView.text.toString())
    }

    @Test
    fun loadingDialogShowsAndHidesFromActivityAndFragment() {
        val controller = container(messages)
        val activity = controller.get()
        val fragment = activity.fragment as ProbeFragment
        fragment.loading(true)
        // getLatestDialog returns the most recently shown dialog, which must be the activity's
        // ProgressLoading.
        val loading = ShadowDialog.getLatestDialog() as ProgressLoading
        assertTrue(loading.isShowing)
        fragment.loading(false)
        assertFalse(loading.isShowing)

        // A call from a worker thread must still reach the dialog. join waits for the call itself,
        // and waitUntil waits for its effect on the main thread.
        Thread { activity.showDialogLoading() }.apply { start(); join() }
        waitUntil { loading.isShowing }
        Thread { activity.hideDialogLoading() }.apply { start(); join() }
        waitUntil { !loading.isShowing }

        // A hide posted from a worker that runs only after the user has left.
        Thread { activity.hideDialogLoading() }.apply { start(); join() }
        // Destroys the activity while a hide is still queued.
        controller.pause().stop().destroy()
        // Running the queue afterwards must not throw; the test has no assertion beyond that.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun keepsOneFragmentAcrossRecreation() {
        // recreate rebuilds the activity as on a configuration change. The restored
        // FragmentManager must hold exactly one fragment, not a new one added beside the restored
        // one.
        val controller = container(messages).recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.size)
        // The fragment field must point at the attached fragment after recreation.
        assertTrue(controller.get().fragment!!.isAdded)
    }
}
