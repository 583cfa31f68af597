package com.draremex.saas.user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.draremex.saas.user.login.activity.LoginActivity
import com.draremex.saas.user.register.RegisterActivity
import com.draremex.saas.user.register.RegisterCompanyActivity
import com.draremex.saas.user.register.RegisterUserJobSwitchMap
import com.draremex.saas.user.register.RegisterViewModel
import com.draremex.saas.user.register.bean.DictionaryBean
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import com.draremex.saas.user.login.activity.FirstSetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * user jobs 5 and 6: registering from the login screen's "register" link, through the two steps
 * of RegisterActivity and its selector dialogs, against the backend stand-in, from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        d = Session.start()
    }

    private fun top() = d.current()!!
    private fun id(name: String) = d.app.resources.getIdentifier(name, "id", d.app.packageName)
    private fun Activity.v(name: String): View = findViewById(id(name))
    private fun Activity.type(name: String, text: String) = (v(name) as EditText).setText(text)
    private fun View.tap() = assertTrue(performClick())

    /** A RegisterItem row's value: tapping it opens the row's selector. */
    private fun Activity.row(name: String) = v(name).findViewById<View>(id("tv_sub_title"))

    /** Taps the clickable view showing the text, in the top-most window that shows it (a dialog first). */
    private fun tapText(text: String) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        fun found() = AppDriver.windows().asReversed().firstNotNullOfOrNull { find(it) }
        var v = found()
        for (i in 0 until 50) if (v == null) v = d.run(100).let { found() } // lists fill from the network
        var c: View = v ?: throw AssertionError("no $text in ${AppDriver.visibleTexts()}")
        while (!c.hasOnClickListeners()) c = c.parent as View
        c.tap()
        d.run(500)
    }

    /** A view of the top-most window that has it (the dialog's over the screen's). */
    private fun <T : View> inWindow(name: String): T =
        AppDriver.windows().asReversed().firstNotNullOf { it.findViewById<T>(id(name)) }

    /** Login "register" -> first step with the coal mine defaults, a mine type and a city. */
    private fun registerFirstStep(): RegisterActivity {
        (top() as LoginActivity).binding.loginSms.tvRegister.tap()
        d.run(1000)
        val reg = top() as RegisterActivity
        // the default attribution and its default nature come from the network; mine types hang on the nature
        for (i in 0 until 50) if ((reg.row("itemNature") as TextView).text != "煤矿") d.run(100)
        reg.row("itemMinerCat").tap()
        d.run(500)
        tapText("井工煤矿")
        reg.row("itemArea").tap()
        d.run(500)
        tapText("山西省")
        tapText("太原市")
        return reg
    }

    /** The second step's register state while no job title is chosen yet: a government account needs none. */
    @Test
    fun registerStateBeforeAJobTitleIsChosen() {
        val enable = RegisterUserJobSwitchMap(RegisterViewModel(), "13900000009", "1234", "123456", "赵磊", 1)
            .apply(DictionaryBean(dictionaryCode = "GOVERNMENT"))
        val seen = mutableListOf<Any>()
        enable.observeForever(Observer { seen.add(it) })
        d.run(300)
        assertEquals(listOf<Any>(true), seen)
    }

    // user 5
    @Test
    fun personalAccountRegistersIntoItsCompanyAndOpensHome() {
        val reg = registerFirstStep()
        reg.row("itemCompany").tap()
        d.run(1000)
        tapText("示范煤业集团")
        inWindow<View>("btnConfirm").tap()
        d.run(300)
        reg.type("etDepartment", "综采一队")
        d.run(100)
        reg.v("btnNextStep").tap()
        d.run(1000)

        reg.v("tvGender").tap()
        d.run(300)
        tapText("男")
        // back to the first step and forward again: the chosen gender is shown as chosen
        reg.v("btnBack").tap()
        d.run(500)
        reg.v("btnNextStep").tap()
        d.run(1000)
        assertEquals("男", (reg.v("tvGender") as TextView).text.toString())
        reg.type("etName", "赵磊")
        // the user category, then a job title of the first title category, which opens highlighted
        reg.row("itemCat").tap()
        d.run(500)
        tapText("企业员工")
        reg.row("itemTitle").tap()
        d.run(1000)
        val category = inWindow<RecyclerView>("rv_first_title").getChildAt(0).findViewById<TextView>(id("tv_title")).text
        val title = inWindow<RecyclerView>("rv_second_title").getChildAt(0).findViewById<TextView>(id("tvCompanyName")).text
        tapText(title.toString())
        inWindow<View>("btnConfirm").tap()
        d.run(500)
        assertEquals("$category/$title", (reg.row("itemTitle") as TextView).text.toString())
        reg.type("etPhone", "13900000009")
        reg.type("etGraphicVC", BackendServer.lastImageCode())
        d.run(100)
        reg.v("tvSendSmsVC").tap()
        d.run(1000)
        d.run(60_000) // the code can be asked again once the 60 s countdown is over
        assertEquals("获取验证码", (reg.v("tvSendSmsVC") as TextView).text.toString())
        reg.type("etSmsVC", BackendServer.lastSmsCode("13900000009"))
        d.run(100)
        reg.v("tvDoneRegister").tap()
        d.run(2500)

        val storage = LoginStorage.get()
        assertTrue(storage.isLogin)
        assertEquals("100000022023", storage.cookieTenant)
        // home opens and, as for any account without a password, asks for one (HomeActivity.onCreate)
        val top = d.runUntil(FirstSetPasswordActivity::class.java, 15_000)
        assertTrue("reached $top", top is FirstSetPasswordActivity)
    }

    // user 6
    @Test
    fun companyRegisteredFromTheSelectorBecomesTheChosenCompany() {
        val reg = registerFirstStep()
        reg.row("itemCompany").tap()
        d.run(1000)
        inWindow<View>("tvRegister").tap()
        d.run(1000)
        val company = top() as RegisterCompanyActivity
        company.row("itemName").tap()
        d.run(300)
        inWindow<EditText>("etSearch").setText("晋北煤炭")
        inWindow<View>("tvSearch").tap()
        d.run(1000)
        tapText("晋北煤炭运销有限公司")
        inWindow<View>("btnConfirm").tap()
        d.run(1000)
        company.row("itemCat").tap()
        d.run(500)
        tapText("煤矿")
        company.row("itemMinerCat").tap()
        d.run(500)
        tapText("露天煤矿")
        company.row("itemZone").tap()
        d.run(500)
        tapText("山西省")
        tapText("太原市")
        company.v("btnCompleteRegister").tap()
        d.run(1500)

        assertTrue(company.isFinishing || company.isDestroyed)
        assertTrue(top() is RegisterActivity)
        assertEquals("晋北煤炭运销有限公司", (reg.row("itemCompany") as TextView).text.toString())
        // the new tenant is one the register screens now offer for that city and mine type
        reg.row("itemCompany").tap()
        d.run(1000)
        assertTrue(AppDriver.visibleTexts().toString(), "晋北煤炭运销有限公司" in AppDriver.visibleTexts())
    }
}
