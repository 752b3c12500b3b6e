/*
 * Drives the offline recharge screens end to end under Robolectric against the test server, and
 * reads the results back from screen text, toasts and the server's own records. The first test
 * submits a bank voucher and follows it through the list, its detail and a cancel. The second pays
 * an order offline and walks its form's checks one missing field at a time. The third covers the
 * cash and Alipay pages. Each step waits on text the screen shows before the next tap, so later
 * taps act on rows that are already there.
 */
package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.utils.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Offline recharge: the list, submitting a voucher, its detail, cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void submittedVoucherIsListedInReviewShownInDetailAndCancelled() throws Exception {
        Activity list = Mine.tap(Mine.main(true), R.id.mine_public);
        // The list first shows a record already credited (已到账). Waiting for it means the rows are
        // present before the add button is used.
        Mine.waitShows(list, "已到账");

        Activity add = Mine.tap(list, R.id.add_public_btn);
        Mine.submitBankVoucher(add, "2000");

        // Back on the list, the new 2000 voucher is the one under review, and it is labelled as an
        // offline bank transfer.
        Mine.returnTo(list, add);
        Mine.waitShows(list, "审核中");
        assertTrue(Mine.shows(list).contains("线下银行"));

        // Row 0 is that voucher. Its detail carries the bank and the amount typed in, formatted as
        // ¥2000.00.
        Mine.row(list.getWindow().getDecorView(), R.id.public_rv, 0);
        Activity detail = AppRun.next(list);
        Mine.waitShows(detail, "招商银行上海分行");
        assertTrue(Mine.shows(detail).contains("¥2000.00"));
        // The voucher opens full screen from the address its thumbnail shows.
        Map<String, Object> id = new HashMap<>();
        // The expected address comes from the server's detail for the same orderId that started
        // the detail screen, not from anything the screen shows.
        id.put("orderId", detail.getIntent().getStringExtra("orderId"));
        String fileUrl = JsonUtil.getString((String) Mine.call("app/publicRecharge/getPublicRechargeDetail", id), "fileUrl");
        Mine.tapPicker(detail.findViewById(R.id.certificate_img));
        // Tapping the thumbnail starts the picture preview, and its first selected item must carry
        // that address as its path.
        ArrayList<LocalMedia> shown = shadowOf(detail).getNextStartedActivity()
                .getParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST);
        assertEquals(fileUrl, shown.get(0).getPath());

        // Cancelling needs a second tap, on the dialog's left button. The list then shows the
        // record closed and nothing left under review.
        list.findViewById(R.id.cancel_tv).performClick();
        Mine.answer(R.id.left_txt);
        AppRun.waitFor(() -> Mine.shows(list).contains("已关闭") && !Mine.shows(list).contains("审核中"));
    }

    /** An order paid offline (its detail's public option): each missing field, a short amount, no voucher. */
    @Test
    public void orderPaidOfflineChecksTheFormAndTheAmount() throws Exception {
        // Row 1 of the orders is order 20240503. Its detail offers the public, offline option
        // before paying.
        Activity orders = Mine.tap(Mine.main(false), R.id.home_my_order_layout);
        Mine.row(orders.getWindow().getDecorView(), R.id.order_rv, 1);
        Activity detail = AppRun.next(orders);
        Mine.waitShows(detail, "20240503");
        detail.findViewById(R.id.public_radio).performClick();
        detail.findViewById(R.id.pay_btn).performClick();
        Activity add = AppRun.next(detail);

        // The form is the first fragment of the add screen, so its save button and fields are
        // looked up in that fragment's view.
        View form = ((FragmentActivity) add).getSupportFragmentManager().getFragments().get(0).getView();
        // The toasts trace the order the form checks in: amount, transfer time, bank, the 100
        // minimum, the order's price, then the voucher.
        form.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入充值金额", Mine.toast());
        // After Mine.bankForm with 50, the bank field is cleared. The next saves therefore stop at
        // the transfer time first, then at the bank.
        Mine.bankForm(add, "50");
        ((EditText) form.findViewById(R.id.bank_edit)).setText("");
        form.findViewById(R.id.save_btn).performClick();
        assertEquals("请选择转账时间", Mine.toast());
        Mine.pickTime(form);
        form.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入开户银行", Mine.toast());
        ((EditText) form.findViewById(R.id.bank_edit)).setText("招商银行上海分行");
        form.findViewById(R.id.save_btn).performClick();
        // With every field filled, 50 is below the 100 minimum.
        assertEquals("充值金额不能小于100元", Mine.toast());
        // A lone point, left when the 0 before it is deleted, clears the amount.
        EditText price = form.findViewById(R.id.price_edit);
        price.setText("0.");
        price.getText().delete(0, 1);
        assertEquals("", price.getText().toString());
        price.setText("1000");
        form.findViewById(R.id.save_btn).performClick();
        // 1000 passes the minimum but differs from the order's 3980, and only an exact match gets
        // past this check.
        assertEquals("支付金额与订单价格不一致，请正确填写", Mine.toast());
        ((EditText) form.findViewById(R.id.price_edit)).setText("3980");
        form.findViewById(R.id.save_btn).performClick();
        // The right amount reaches the voucher check, which fails while nothing is attached.
        assertEquals("凭证上传失败", Mine.toast());

        Mine.attachVoucher(add, form);
        form.findViewById(R.id.save_btn).performClick();
        Mine.returnTo(detail, add);
        // Saving closes both the add screen and the order detail behind it. Reopening the order
        // shows it awaiting approval (待审批) with no pay bar.
        assertTrue(detail.isFinishing());
        Mine.row(orders.getWindow().getDecorView(), R.id.order_rv, 1);
        Activity again = AppRun.next(orders);
        Mine.waitShows(again, "待审批");
        assertFalse(Mine.visible(again.findViewById(R.id.bottom_pay_ll)));

        // The user withdraws that voucher in the offline recharge list: the order's voucher can be sent again.
        Activity vouchers = AppRun.open(new Intent(orders, PublicRechargeActivity.class));
        Mine.waitShows(vouchers, "审核中");
        vouchers.findViewById(R.id.cancel_tv).performClick();
        Mine.answer(R.id.left_txt);
        // Once nothing is under review, the order reads cancelled and its pay button offers to
        // resubmit (重新提交).
        AppRun.waitFor(() -> !Mine.shows(vouchers).contains("审核中"));
        Mine.row(orders.getWindow().getDecorView(), R.id.order_rv, 1);
        Activity withdrawn = AppRun.next(orders);
        AppRun.waitFor(() -> Mine.text(withdrawn, R.id.pay_btn).equals("重新提交"));
        assertTrue(Mine.shows(withdrawn).contains("已取消"));
    }

    /** Page i (0 bank, 1 cash, 2 Alipay) of the voucher form, brought into view. */
    private static View page(Activity add, int i) {
        ViewPager pages = add.findViewById(R.id.public_vp);
        pages.setCurrentItem(i);
        // The always-true condition is there only for what AppRun.waitFor runs before it returns,
        // ahead of the fragment lookup.
        AppRun.waitFor(() -> true);
        // The page is found by the tag FragmentPagerAdapter gives each item,
        // android:switcher:<pager id>:<position>. This returns the view of page i rather than of
        // whichever fragment comes first.
        return ((FragmentActivity) add).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pages.getId() + ":" + i).getView();
    }

    /** Cash asks only for the payer; Alipay for its own name, account and flow number, and its detail shows them. */
    @Test
    public void cashAndAlipayPagesAskForTheirOwnFields() throws Exception {
        Activity list = Mine.tap(Mine.main(true), R.id.mine_public);
        Activity add = Mine.tap(list, R.id.add_public_btn);
        // Its corner icon explains offline payment.
        Activity tips = Mine.tap(add, R.id.nav_right_layout);
        // The tips screen must show the server's seeded rechargeTips text exactly.
        AppRun.waitFor(() -> Mine.text(tips, R.id.content_tv).equals(AppRun.server().main.seed.get("rechargeTips").getAsString()));
        View cash = page(add, 1);
        ((EditText) cash.findViewById(R.id.price_edit)).setText("500");
        Mine.pickTime(cash);
        // Cash asks for the payer's name after the amount and time. Once the name is given, only
        // the missing voucher stops the save.
        cash.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入户名", Mine.toast());
        ((EditText) cash.findViewById(R.id.name_edit)).setText("张明");
        cash.findViewById(R.id.save_btn).performClick();
        assertEquals("凭证上传失败", Mine.toast());

        View alipay = page(add, 2);
        ((EditText) alipay.findViewById(R.id.price_edit)).setText("300");
        Mine.pickTime(alipay);
        String[][] fields = {{"请输入支付宝户名", "张明"}, {"请输入支付宝账号", "zm@example.com"}, {"请输入支付宝流水号", "2024051022001"}};
        int[] ids = {R.id.name_edit, R.id.num_edit, R.id.flow_edit};
        // Each pass saves with one field still empty, expects that field's toast, then fills it:
        // name, account, flow number. After the third pass no field is missing.
        for (int i = 0; i < ids.length; i++) {
            alipay.findViewById(R.id.save_btn).performClick();
            assertEquals(fields[i][0], Mine.toast());
            ((EditText) alipay.findViewById(ids[i])).setText(fields[i][1]);
        }
        Mine.attachVoucher(add, alipay);
        alipay.findViewById(R.id.save_btn).performClick();
        Mine.returnTo(list, add);
        Mine.waitShows(list, "线下支付宝");
        Mine.row(list.getWindow().getDecorView(), R.id.public_rv, 0);
        Activity detail = AppRun.next(list);
        Mine.waitShows(detail, "zm@example.com");
        // An Alipay record's detail shows the account and hides the bank block.
        assertFalse(Mine.visible(detail.findViewById(R.id.bank_ll)));
    }
}
