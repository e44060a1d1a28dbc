// Stand-in for the app's backend server: invoices, payments and receipts (InvoiceActivity's Due and History
// tabs, PaymentActivity, UpdatePaymentActivity, the Dashboard's dues card).
//
// Tables: invoices (a unit's invoice: amount, dates, gl_acc_id/gl_acc_name of the account it is billed to),
// invoice_lines (its charges), opening_balances (a unit's balance brought forward, as of a date), payments (a
// payment for a unit: "Pending Receipt" until the admin acknowledges it, "Received", or "Rejected"),
// payment_lines (what a payment pays: pay_towards "I" an invoice, source_ref_id its inv_id; "O" the balance
// brought forward), bank_cash_accounts (the community's accounts a payment is made to), pg_user_fees (the gateway
// fee the community passes on), comm_subscriptions (is_pay_offline_enabled), pg_accounts (the community's
// merchant account at its gateway, Paytm or SenangPay), pg_orders (online payments begun: the gateway has not
// been paid unless a test sets txn_status "TXN_SUCCESS"), files (the PDFs and receipt images the server holds).
// An invoice's open amount counts every payment line but those of rejected payments. Dates are kept as
// yyyy-MM-dd; the endpoints whose models the app reads with getDateWithServerTimeStamp answer them as timestamps.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.str;

final class InvoiceApi {
    private InvoiceApi() {
    }

    static final String[] INVOICE_FIELDS = {
        "inv_id", "inv_no", "inv_dt", "inv_desc", "comm_id", "inv_cat", "gl_acc_id", "taxable_amount", "tax_amount",
        "non_taxable_amount", "inv_amount_bef_tax", "inv_amount", "due_dt", "inv_type", "freq_period", "covering_from",
        "covering_till", "inv_class", "inv_group_id", "inv_to", "is_billed_to_tenant"
    };

    static final String[] LINE_FIELDS = {
        "inv_id", "inv_det_id", "charge_gl_acc_id", "source_ref_id", "is_tax_item", "line_desc", "line_sub_desc",
        "line_uom", "rate_per_uom", "line_size", "line_qty", "line_amount", "freq_period"
    };

    static final String[] PAYMENT_FIELDS = {
        "pay_id", "comm_id", "cons_pay_amount", "pay_mode", "tran_ref_no", "pay_note", "pay_status", "rej_reason",
        "pay_from", "pay_cat", "gl_acc_id", "pay_gl_acc_id", "file_url", "is_self_payment", "user_id", "unit_id",
        "party_name"
    };

    static void register(Router router, Store store) {
        // ?user_id, comm_id, unit_id -> [ResidentsByUnitId] {cust_id, cust_name, ownership}: the unit's linked people
        router.get("getResidentsByUnitId", request -> {
            String unitId = request.requireQuery("unit_id");
            unit(store, request.requireQuery("comm_id"), unitId);
            JsonArray out = new JsonArray();
            for (JsonObject link : store.where("unit_residents", "unit_id", unitId, "rel_status", "Linked")) {
                JsonObject customer = store.first("customers", "cust_id", str(link, "cust_id"));
                JsonObject row = Store.pick(new String[] {"cust_id", "cust_name"}, customer);
                row.addProperty("ownership", str(link, "ownership"));
                out.add(row);
            }
            return out;
        });

        // ?user_id, comm_id -> [BankCashAccounts] {gl_acc_id, bc_acc_name, bc_acc_type}
        router.get("getBankCashAccountsLiteByCommId", request -> {
            JsonArray out = new JsonArray();
            for (JsonObject account : store.where("bank_cash_accounts", "comm_id", request.requireQuery("comm_id"))) {
                out.add(Store.pick(new String[] {"gl_acc_id", "bc_acc_name", "bc_acc_type"}, account));
            }
            return out;
        });

        // ?user_id, comm_id -> [UserFee] {pay_method, txn_min_charge, txn_percentage}; empty when the community
        // charges its residents no gateway fee
        router.get("getPGUserFeeByCommId", request -> {
            JsonArray out = new JsonArray();
            for (JsonObject fee : store.where("pg_user_fees", "comm_id", request.requireQuery("comm_id"))) {
                out.add(Store.pick(new String[] {"pay_method", "txn_min_charge", "txn_percentage"}, fee));
            }
            return out;
        });

        // ?user_id, comm_id -> [PaySubs] {is_pay_offline_enabled}
        router.get("getCommSubscriptions", request -> {
            JsonArray out = new JsonArray();
            for (JsonObject sub : store.where("comm_subscriptions", "comm_id", request.requireQuery("comm_id"))) {
                out.add(Store.pick(new String[] {"is_pay_offline_enabled"}, sub));
            }
            return out;
        });

        // ?cust_id, user_id, comm_id, unit_id_list (repeated), unit_id, include_detail -> [InvoiceByCustId]: each
        // open invoice of the units (pay_towards "I"), then each unit's balance brought forward when not nil
        // (pay_towards "O": owed when positive, paid in advance when negative). With include_detail, each invoice
        // carries its lines and its payments.
        router.get("getAccBalByCustId", request -> {
            String commId = request.requireQuery("comm_id");
            boolean detail = "true".equals(request.query("include_detail"));
            JsonArray out = new JsonArray();
            for (String unitId : units(request)) {
                unit(store, commId, unitId);
                for (JsonObject invoice : store.where("invoices", "unit_id", unitId)) {
                    BigDecimal pending = pending(store, invoice);
                    if (pending.signum() <= 0) continue;
                    JsonObject row = Store.pick(new String[] {"gl_acc_id", "gl_acc_name", "inv_type", "inv_no", "inv_dt",
                        "inv_amount", "due_dt", "freq_period", "covering_from", "covering_till"}, invoice);
                    row.addProperty("pay_towards", "I");
                    row.add("source_ref_id", invoice.get("inv_id"));
                    row.addProperty("pay_desc", str(invoice, "inv_desc"));
                    row.addProperty("tot_pay_amount", money(paid(store, invoice)));
                    row.addProperty("pending_amount", pending);
                    row.addProperty("inv_status", status(store, invoice));
                    row.addProperty("pay_status", "Unpaid");
                    if (detail) {
                        row.add("detail", lines(store, invoice));
                        row.add("payment", invoicePayments(store, invoice));
                    }
                    out.add(row);
                }
                BigDecimal forward = broughtForward(store, unitId);
                if (forward.signum() != 0) {
                    JsonObject row = new JsonObject();
                    JsonObject opening = store.first("opening_balances", "unit_id", unitId);
                    row.add("gl_acc_id", opening == null ? null : opening.get("gl_acc_id"));
                    row.addProperty("gl_acc_name", str(opening, "gl_acc_name"));
                    row.addProperty("pay_towards", "O");
                    row.addProperty("source_ref_id", unitId);
                    row.addProperty("pay_desc", forward.signum() > 0 ? "Previous balance" : "Past overpayment");
                    row.addProperty("pending_amount", forward);
                    row.addProperty("pay_status", "Unpaid");
                    if (detail) {
                        row.add("detail", new JsonArray());
                        row.add("payment", new JsonArray());
                    }
                    out.add(row);
                }
            }
            return out;
        });

        // ?user_id, comm_id, unit_id_list, unit_id, from_dt, to_dt (yyyy-MM-dd) -> [InvoiceHistory]: the unit's
        // statement: the balance brought forward to from_dt, then its invoices (debits) and its payments not
        // rejected (credits) up to to_dt, by date
        router.get("getAccStmtByUnitId", request -> {
            String commId = request.requireQuery("comm_id");
            LocalDate from = date(request.requireQuery("from_dt"), "from_dt");
            LocalDate to = date(request.requireQuery("to_dt"), "to_dt");
            JsonArray out = new JsonArray();
            for (String unitId : units(request)) {
                unit(store, commId, unitId);
                BigDecimal opening = BigDecimal.ZERO;
                for (JsonObject row : store.where("opening_balances", "unit_id", unitId)) {
                    if (LocalDate.parse(str(row, "as_of")).isBefore(from)) opening = opening.add(amount(row, "amount"));
                }
                List<JsonObject> entries = new ArrayList<>();
                for (JsonObject invoice : store.where("invoices", "unit_id", unitId)) {
                    LocalDate day = LocalDate.parse(str(invoice, "inv_dt"));
                    if (day.isBefore(from)) {
                        opening = opening.add(amount(invoice, "inv_amount"));
                    } else if (!day.isAfter(to)) {
                        JsonObject row = entry("Invoice", invoice.get("inv_id"), str(invoice, "inv_no"), day, "",
                            str(invoice, "inv_type"), status(store, invoice));
                        row.addProperty("debit_amount", amount(invoice, "inv_amount"));
                        row.addProperty("credit_amount", 0);
                        entries.add(row);
                    }
                }
                for (JsonObject payment : store.where("payments", "unit_id", unitId)) {
                    if (str(payment, "pay_status").equals("Rejected")) continue;
                    LocalDate day = LocalDate.parse(str(payment, "pay_dt"));
                    if (day.isBefore(from)) {
                        opening = opening.subtract(amount(payment, "cons_pay_amount"));
                    } else if (!day.isAfter(to)) {
                        JsonObject row = entry("Payment", payment.get("pay_id"), str(payment, "pay_id"), day,
                            str(payment, "pay_mode"), str(payment, "pay_note"), str(payment, "pay_status"));
                        row.addProperty("debit_amount", 0);
                        row.addProperty("credit_amount", amount(payment, "cons_pay_amount"));
                        entries.add(row);
                    }
                }
                entries.sort(Comparator.comparing(row -> str(row, "trans_dt")));
                if (opening.signum() != 0) {
                    JsonObject row = entry("Opening Balance", null, "", from, "", "Balance brought forward", "");
                    row.addProperty("debit_amount", opening.max(BigDecimal.ZERO));
                    row.addProperty("credit_amount", opening.min(BigDecimal.ZERO).negate());
                    out.add(row);
                }
                entries.forEach(out::add);
            }
            return out;
        });

        // ?user_id, comm_id, unit_id, inv_id -> Invoice, with its lines and payments
        router.get("getInvoiceByInvId", request -> {
            JsonObject invoice = invoice(store, request);
            JsonObject out = Store.pick(INVOICE_FIELDS, invoice);
            for (String field : new String[] {"inv_dt", "due_dt", "covering_from", "covering_till"}) {
                if (!str(invoice, field).isEmpty()) out.addProperty(field, timestamp(str(invoice, field)));
            }
            out.addProperty("tot_pay_amount", money(paid(store, invoice)));
            out.addProperty("pending_amount", money(pending(store, invoice)));
            out.addProperty("inv_status", status(store, invoice));
            out.add("detail", lines(store, invoice));
            out.add("payment", invoicePayments(store, invoice));
            return out;
        });

        // ?user_id, comm_id, unit_id, inv_id, convert_to_pdf -> {file_url}: the invoice printed to a PDF the server
        // keeps under files
        router.get("getInvoiceForPDFByInvID", request -> {
            JsonObject invoice = invoice(store, request);
            StringBuilder text = new StringBuilder("Invoice " + str(invoice, "inv_no") + " dated " + str(invoice, "inv_dt") + "\n");
            for (JsonElement line : lines(store, invoice)) {
                JsonObject row = line.getAsJsonObject();
                text.append(str(row, "line_desc")).append(": ").append(str(row, "line_amount")).append('\n');
            }
            text.append("Total: ").append(str(invoice, "inv_amount")).append(", due ").append(str(invoice, "due_dt"));
            return file(store, "pdf/invoices/" + str(invoice, "comm_id") + "/" + str(invoice, "inv_no").replace('/', '-') + ".pdf", text);
        });

        // ?user_id, comm_id, unit_id, pay_id -> Payment, with its lines and the account it was paid to
        router.get("getPaymentByPayId", request -> paymentInfo(store, payment(store, request)));

        // ?user_id, comm_id, unit_id, pay_id, convert_to_pdf -> {file_url}: the receipt, once the payment is received
        router.get("getPaymentsForPDFByPayID", request -> {
            JsonObject payment = payment(store, request);
            if (!str(payment, "pay_status").equals("Received")) {
                throw new ApiError(409, "A receipt is issued once the payment has been received");
            }
            StringBuilder text = new StringBuilder("Receipt " + str(payment, "pay_id") + " dated " + str(payment, "pay_dt") + "\n");
            text.append("Received from ").append(str(payment, "pay_from")).append(" by ").append(str(payment, "pay_mode"));
            text.append(" (").append(str(payment, "tran_ref_no")).append("): ").append(str(payment, "cons_pay_amount"));
            return file(store, "pdf/receipts/" + str(payment, "comm_id") + "/receipt-" + str(payment, "pay_id") + ".pdf", text);
        });

        // PostPay -> CreatePayResponse {pay_id, file_url}: an offline payment, "Pending Receipt" until the admin
        // acknowledges it
        router.post("invpay/create-pay", request -> {
            JsonObject payment = new JsonObject();
            payment.addProperty("pay_status", "Pending Receipt");
            payment.addProperty("rej_reason", "");
            payment.addProperty("created_at", Instant.now().toString());
            fillPayment(store, request, payment);
            store.insert("payments", "pay_id", payment);
            saveLines(store, request.body().get("lineitems"), payment);
            saveFile(store, request, payment);
            return payResponse(payment);
        });

        // PostPay with pay_id -> CreatePayResponse: the payer changes an offline payment not yet received, which
        // goes back to "Pending Receipt"
        router.post("invpay/update-pay", request -> {
            JsonObject payment = changeablePayment(store, request);
            fillPayment(store, request, payment);
            payment.addProperty("pay_status", "Pending Receipt");
            payment.addProperty("rej_reason", "");
            store.delete("payment_lines", "pay_id", str(payment, "pay_id"));
            saveLines(store, request.body().get("lineitems"), payment);
            saveFile(store, request, payment);
            return payResponse(payment);
        });

        // PostPay with pay_id -> "Success": the payer deletes an offline payment not yet received
        router.post("invpay/delete-pay", request -> {
            JsonObject payment = changeablePayment(store, request);
            store.delete("payment_lines", "pay_id", str(payment, "pay_id"));
            store.delete("payments", "pay_id", str(payment, "pay_id"));
            return "Success";
        });

        // PostPay -> InitiatePayResponse {ip_pay_id, order_id, mid, callbackurl}: a Paytm order for the amount
        router.post("pgpt/create-pg-inprog", request -> order(store, request, "Paytm"));

        // PostOrder -> TokenResponse: the transaction token for the order ("F" when order and amount do not match)
        router.post("pgpt/init-trans", request -> {
            JsonObject order = store.first("pg_orders", "order_id", request.requireBody("order_id"), "gateway", "Paytm");
            JsonObject info = new JsonObject();
            JsonObject out = new JsonObject();
            if (order == null || amount(order, "txn_amount").compareTo(new BigDecimal(request.requireBody("txn_amount"))) != 0
                || !str(order, "mid").equals(request.bodyString("mid"))) {
                info.addProperty("resultStatus", "F");
                info.addProperty("resultCode", "501");
                info.addProperty("resultMsg", "The order or its amount is not known");
            } else {
                order.addProperty("txn_token", digest(str(order, "order_id") + str(order, "txn_amount") + Instant.now()));
                info.addProperty("resultStatus", "S");
                info.addProperty("resultCode", "0000");
                info.addProperty("resultMsg", "Success");
                out.addProperty("txnToken", str(order, "txn_token"));
            }
            out.add("resultInfo", info);
            out.addProperty("isPromoCodeValid", "false");
            out.addProperty("authenticated", "false");
            return out;
        });

        // PostVerify {order_id, mid} -> OrderVerifyResponse: the order's status at Paytm
        router.post("pgpt/order-status", request -> orderStatus(store,
            store.first("pg_orders", "order_id", request.requireBody("order_id"), "gateway", "Paytm")));

        // PostPay -> InitiatePayResponse {ip_pay_id, order_id}: a SenangPay order for the amount
        router.post("invpay/create-pg-inprog", request -> order(store, request, "SenangPay"));

        // PostCheckSum {detail, amount, order_id, ...} -> HashResponse {hash, merchant_id}: SenangPay's hash of the
        // merchant's secret key, detail, amount and order id
        router.post("senangpay-genchecksum", request -> {
            JsonObject order = store.first("pg_orders", "order_id", request.requireBody("order_id"), "gateway", "SenangPay");
            if (order == null) throw new ApiError(404, "Order not found");
            if (amount(order, "txn_amount").compareTo(new BigDecimal(request.requireBody("amount"))) != 0) {
                throw new ApiError(400, "The amount is not the order's");
            }
            JsonObject account = store.first("pg_accounts", "comm_id", str(order, "comm_id"), "gateway", "SenangPay");
            JsonObject out = new JsonObject();
            out.addProperty("hash", digest(str(account, "merchant_key") + request.bodyString("detail")
                + request.bodyString("amount") + str(order, "order_id")));
            out.addProperty("merchant_id", str(account, "mid"));
            return out;
        });

        // ?user_id, comm_id, order_id, unit_id_list -> OrderVerifyResponse: the order's status at SenangPay
        router.get("getPGTransByOrderId", request -> {
            JsonObject order = store.first("pg_orders", "order_id", request.requireQuery("order_id"),
                "comm_id", request.requireQuery("comm_id"), "gateway", "SenangPay");
            if (order != null && !request.queryAll("unit_id_list").contains(str(order, "unit_id"))) order = null;
            return orderStatus(store, order);
        });
    }

    /** The unit, which must be in the community, else 404. */
    static JsonObject unit(Store store, String commId, String unitId) {
        JsonObject unit = store.first("units", "unit_id", unitId, "comm_id", commId);
        if (unit == null) throw new ApiError(404, "Unit not found");
        return unit;
    }

    /** unit_id when given, else each of unit_id_list. */
    private static List<String> units(Request request) {
        String unitId = request.query("unit_id");
        if (unitId != null && !unitId.isEmpty()) return List.of(unitId);
        List<String> units = request.queryAll("unit_id_list");
        if (units.isEmpty()) throw new ApiError(400, "unit_id is required");
        return units;
    }

    private static JsonObject invoice(Store store, Request request) {
        String commId = request.requireQuery("comm_id");
        String unitId = request.requireQuery("unit_id");
        unit(store, commId, unitId);
        JsonObject invoice = store.first("invoices", "inv_id", request.requireQuery("inv_id"), "unit_id", unitId);
        if (invoice == null) throw new ApiError(404, "Invoice not found");
        return invoice;
    }

    private static JsonObject payment(Store store, Request request) {
        String commId = request.requireQuery("comm_id");
        String unitId = request.requireQuery("unit_id");
        unit(store, commId, unitId);
        JsonObject payment = store.first("payments", "pay_id", request.requireQuery("pay_id"), "unit_id", unitId);
        if (payment == null) throw new ApiError(404, "Payment not found");
        return payment;
    }

    /** The payment of the request's pay_id, which its payer may still change: not yet received. */
    private static JsonObject changeablePayment(Store store, Request request) {
        JsonObject payment = store.first("payments", "pay_id", request.requireBody("pay_id"),
            "comm_id", request.requireBody("comm_id"));
        if (payment == null) throw new ApiError(404, "Payment not found");
        if (str(payment, "pay_status").equals("Received")) {
            throw new ApiError(409, "This payment has been received and can no longer be changed");
        }
        return payment;
    }

    private static BigDecimal amount(JsonObject row, String field) {
        String value = str(row, field);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static boolean counts(Store store, JsonObject line) {
        return !str(store.first("payments", "pay_id", str(line, "pay_id")), "pay_status").equals("Rejected");
    }

    /** What the payments not rejected pay towards the invoice. */
    private static BigDecimal paid(Store store, JsonObject invoice) {
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject line : store.where("payment_lines", "pay_towards", "I", "source_ref_id", str(invoice, "inv_id"))) {
            if (counts(store, line)) paid = paid.add(amount(line, "pay_amount"));
        }
        return paid;
    }

    /** What is still owed on the invoice (what was paid beyond it counts towards the unit's balance). */
    private static BigDecimal pending(Store store, JsonObject invoice) {
        return amount(invoice, "inv_amount").subtract(paid(store, invoice)).max(BigDecimal.ZERO);
    }

    private static String status(Store store, JsonObject invoice) {
        BigDecimal paid = paid(store, invoice);
        if (pending(store, invoice).signum() == 0) return "Paid";
        return paid.signum() > 0 ? "Partially Paid" : "Unpaid";
    }

    /** The unit's balance brought forward, less what payments paid towards it or beyond their invoices. */
    private static BigDecimal broughtForward(Store store, String unitId) {
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject row : store.where("opening_balances", "unit_id", unitId)) balance = balance.add(amount(row, "amount"));
        for (JsonObject payment : store.where("payments", "unit_id", unitId)) {
            if (str(payment, "pay_status").equals("Rejected")) continue;
            for (JsonObject line : store.where("payment_lines", "pay_id", str(payment, "pay_id"), "pay_towards", "O")) {
                balance = balance.subtract(amount(line, "pay_amount"));
            }
        }
        for (JsonObject invoice : store.where("invoices", "unit_id", unitId)) {
            BigDecimal over = paid(store, invoice).subtract(amount(invoice, "inv_amount"));
            if (over.signum() > 0) balance = balance.subtract(over);
        }
        return balance;
    }

    private static JsonArray lines(Store store, JsonObject invoice) {
        JsonArray out = new JsonArray();
        store.where("invoice_lines", "inv_id", str(invoice, "inv_id")).forEach(line -> out.add(Store.pick(LINE_FIELDS, line)));
        return out;
    }

    /** [InvoicePayment]: the payments towards the invoice, pay_dt as a timestamp. */
    private static JsonArray invoicePayments(Store store, JsonObject invoice) {
        JsonArray out = new JsonArray();
        for (JsonObject line : store.where("payment_lines", "pay_towards", "I", "source_ref_id", str(invoice, "inv_id"))) {
            JsonObject payment = store.first("payments", "pay_id", str(line, "pay_id"));
            JsonObject row = Store.pick(new String[] {"pay_det_id", "pay_id", "pay_towards", "source_ref_id", "pay_amount", "pay_desc"}, line);
            for (String field : PAYMENT_FIELDS) if (!row.has(field) && payment.has(field)) row.add(field, payment.get(field).deepCopy());
            row.addProperty("pay_dt", timestamp(str(payment, "pay_dt")));
            out.add(row);
        }
        return out;
    }

    private static JsonObject paymentInfo(Store store, JsonObject payment) {
        JsonObject out = Store.pick(PAYMENT_FIELDS, payment);
        out.addProperty("pay_dt", timestamp(str(payment, "pay_dt")));
        out.addProperty("comm_name", str(store.first("communities", "comm_id", str(payment, "comm_id")), "comm_name"));
        out.addProperty("payment_to_acc", str(store.first("bank_cash_accounts", "gl_acc_id", str(payment, "pay_gl_acc_id")), "bc_acc_name"));
        BigDecimal balance = BigDecimal.ZERO;
        JsonArray lines = new JsonArray();
        for (JsonObject line : store.where("payment_lines", "pay_id", str(payment, "pay_id"))) {
            JsonObject row = Store.pick(new String[] {"pay_det_id", "pay_id", "pay_towards", "source_ref_id", "pay_amount", "pay_desc"}, line);
            BigDecimal pending;
            if (str(line, "pay_towards").equals("I")) {
                JsonObject invoice = store.first("invoices", "inv_id", str(line, "source_ref_id"));
                row.add("inv_no", invoice.get("inv_no"));
                row.add("inv_type", invoice.get("inv_type"));
                row.add("inv_dt", invoice.get("inv_dt"));
                row.add("due_dt", invoice.get("due_dt"));
                row.add("inv_amount", invoice.get("inv_amount"));
                row.addProperty("inv_status", status(store, invoice));
                row.addProperty("tot_pay_amount", money(paid(store, invoice)));
                // what was owed before this payment
                pending = pending(store, invoice).add(counts(store, line) ? amount(line, "pay_amount") : BigDecimal.ZERO)
                    .min(amount(invoice, "inv_amount"));
            } else {
                pending = broughtForward(store, str(payment, "unit_id")).add(counts(store, line) ? amount(line, "pay_amount") : BigDecimal.ZERO);
            }
            row.addProperty("pending_amount", pending);
            balance = balance.add(pending.subtract(amount(line, "pay_amount")));
            lines.add(row);
        }
        out.addProperty("balance_amount", balance);
        out.add("lineitems", lines);
        return out;
    }

    /** The PostPay fields of a payment: the unit in the community, a date, an amount, and the account paid to. */
    private static void fillPayment(Store store, Request request, JsonObject payment) {
        String commId = request.requireBody("comm_id");
        String unitId = request.requireBody("unit_id");
        unit(store, commId, unitId);
        LocalDate day = date(request.requireBody("pay_dt"), "pay_dt");
        if (day.isAfter(LocalDate.now())) throw new ApiError(400, "The payment date cannot be in the future");
        BigDecimal total = new BigDecimal(request.requireBody("cons_pay_amount"));
        if (total.signum() <= 0) throw new ApiError(400, "The amount paid must be more than zero");
        if (store.first("bank_cash_accounts", "gl_acc_id", request.bodyString("pay_gl_acc_id"), "comm_id", commId) == null) {
            throw new ApiError(400, "Please choose the account the payment was made to");
        }
        payment.add("comm_id", Store.id(commId));
        payment.add("unit_id", Store.id(unitId));
        payment.addProperty("user_id", request.requireBody("user_id"));
        payment.addProperty("pay_dt", day.toString());
        payment.addProperty("cons_pay_amount", total.setScale(2, RoundingMode.HALF_UP));
        payment.addProperty("conv_fee", request.bodyString("conv_fee"));
        for (String field : new String[] {"pay_mode", "tran_ref_no", "pay_note", "pay_from", "pay_cat", "gl_acc_id",
            "pay_gl_acc_id", "party_name"}) {
            payment.addProperty(field, request.bodyString(field));
        }
        payment.addProperty("is_self_payment", request.bodyFlag("is_self_payment") ? "1" : "0");
    }

    /** The payment's lines from the lineitems sent: each amount paid towards an invoice or the balance. */
    private static void saveLines(Store store, JsonElement items, JsonObject payment) {
        if (items == null || !items.isJsonArray()) return;
        for (JsonElement element : items.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            BigDecimal paid = amount(item, "pay_amount");
            if (paid.signum() <= 0) continue;
            String towards = str(item, "pay_towards");
            if (towards.equals("I") && store.first("invoices", "inv_id", str(item, "source_ref_id"),
                "unit_id", str(payment, "unit_id")) == null) {
                throw new ApiError(404, "Invoice " + str(item, "inv_no") + " not found");
            }
            JsonObject line = new JsonObject();
            line.add("pay_id", payment.get("pay_id"));
            line.addProperty("pay_towards", towards);
            line.add("source_ref_id", Store.id(str(item, "source_ref_id")));
            line.addProperty("pay_amount", paid);
            line.addProperty("pay_desc", str(item, "pay_desc"));
            store.insert("payment_lines", "pay_det_id", line);
        }
    }

    /** Keeps the receipt image the payer attached (file_url holds it in Base64 when file_changed). */
    private static void saveFile(Store store, Request request, JsonObject payment) {
        if (!request.bodyFlag("file_changed")) return;
        String name = request.bodyString("file_name").replaceAll("[/\\\\]", "_");
        String url = "uploads/payments/" + str(payment, "pay_id") + "/" + (name.isEmpty() ? "receipt" : name);
        store.delete("files", "file_url", str(payment, "file_url"));
        JsonObject file = new JsonObject();
        file.addProperty("file_url", url);
        file.addProperty("content_base64", request.bodyString("file_url"));
        store.insert("files", null, file);
        payment.addProperty("file_url", url);
    }

    private static JsonObject payResponse(JsonObject payment) {
        JsonObject out = new JsonObject();
        out.addProperty("pay_id", str(payment, "pay_id"));
        out.addProperty("file_url", str(payment, "file_url"));
        return out;
    }

    /** A PDF the server made, kept under files -> {file_url}. */
    private static JsonObject file(Store store, String url, CharSequence text) {
        store.delete("files", "file_url", url);
        JsonObject file = new JsonObject();
        file.addProperty("file_url", url);
        file.addProperty("content", text.toString());
        store.insert("files", null, file);
        JsonObject out = new JsonObject();
        out.addProperty("file_url", url);
        return out;
    }

    /** An online payment begun at the gateway: pg_orders row -> InitiatePayResponse. */
    private static JsonObject order(Store store, Request request, String gateway) {
        String commId = request.requireBody("comm_id");
        String unitId = request.requireBody("unit_id");
        unit(store, commId, unitId);
        JsonObject account = store.first("pg_accounts", "comm_id", commId, "gateway", gateway);
        if (account == null) throw new ApiError(400, "Online payment is not set up for your community");
        BigDecimal total = new BigDecimal(request.requireBody("cons_pay_amount"));
        if (total.signum() <= 0) throw new ApiError(400, "The amount paid must be more than zero");
        JsonObject order = new JsonObject();
        order.addProperty("gateway", gateway);
        order.add("comm_id", Store.id(commId));
        order.add("unit_id", Store.id(unitId));
        order.addProperty("user_id", request.requireBody("user_id"));
        order.addProperty("txn_amount", total.setScale(2, RoundingMode.HALF_UP));
        order.addProperty("conv_fee", request.bodyString("conv_fee"));
        order.addProperty("mid", str(account, "mid"));
        order.addProperty("party_name", request.bodyString("party_name"));
        order.add("lineitems", request.body().has("lineitems") ? request.body().get("lineitems").deepCopy() : new JsonArray());
        order.addProperty("txn_status", "PENDING");
        order.addProperty("created_at", Instant.now().toString());
        store.insert("pg_orders", "ip_pay_id", order);
        order.addProperty("order_id", "ORD" + commId + "U" + unitId + "N" + str(order, "ip_pay_id"));
        JsonObject out = new JsonObject();
        out.addProperty("ip_pay_id", str(order, "ip_pay_id"));
        out.addProperty("order_id", str(order, "order_id"));
        out.addProperty("mid", str(account, "mid"));
        out.addProperty("callbackurl", str(account, "callback_url") + "?ORDER_ID=" + str(order, "order_id"));
        return out;
    }

    /**
     * OrderVerifyResponse for an order. The gateway is a billing service this stand-in does not reach: an order
     * stays unpaid ("TXN_FAILURE") unless its txn_status was set to "TXN_SUCCESS" (by a test), in which case the
     * payment is recorded as received, once.
     */
    private static JsonObject orderStatus(Store store, JsonObject order) {
        if (order == null) throw new ApiError(404, "Order not found");
        boolean paid = str(order, "txn_status").equals("TXN_SUCCESS");
        if (paid && str(order, "pay_id").isEmpty()) {
            JsonObject payment = new JsonObject();
            payment.add("comm_id", order.get("comm_id"));
            payment.add("unit_id", order.get("unit_id"));
            payment.add("user_id", order.get("user_id"));
            payment.addProperty("pay_dt", LocalDate.now().toString());
            payment.add("cons_pay_amount", order.get("txn_amount"));
            payment.add("conv_fee", order.get("conv_fee"));
            payment.addProperty("pay_mode", "Payment Gateway");
            payment.add("tran_ref_no", order.get("order_id"));
            payment.addProperty("pay_note", "");
            payment.addProperty("pay_status", "Received");
            payment.addProperty("rej_reason", "");
            payment.addProperty("pay_from", "");
            payment.addProperty("pay_cat", "R");
            JsonObject bank = store.first("bank_cash_accounts", "comm_id", str(order, "comm_id"), "bc_acc_type", "Bank");
            payment.add("pay_gl_acc_id", bank.get("gl_acc_id"));
            payment.add("party_name", order.get("party_name"));
            payment.addProperty("is_self_payment", "1");
            store.insert("payments", "pay_id", payment);
            saveLines(store, order.get("lineitems"), payment);
            order.add("pay_id", payment.get("pay_id"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("resultStatus", paid ? "TXN_SUCCESS" : "TXN_FAILURE");
        info.addProperty("resultCode", paid ? "01" : "227");
        info.addProperty("resultMsg", paid ? "Txn Success" : "Payment not received: the order was not paid at the gateway");
        JsonObject out = new JsonObject();
        out.add("resultInfo", info);
        out.addProperty("orderId", str(order, "order_id"));
        out.addProperty("txnAmount", str(order, "txn_amount"));
        out.addProperty("txnType", "SALE");
        out.addProperty("gatewayName", str(order, "gateway"));
        out.addProperty("mid", str(order, "mid"));
        out.addProperty("txnDate", Instant.parse(str(order, "created_at")).toString().replaceFirst("(\\.\\d+)?Z$", ".000Z"));
        out.addProperty("bank_acc_name", str(store.first("communities", "comm_id", str(order, "comm_id")), "bank_acc_name"));
        JsonArray lines = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("lineitems")) {
            JsonObject item = element.getAsJsonObject();
            if (amount(item, "pay_amount").signum() <= 0) continue;
            lines.add(Store.pick(new String[] {"pay_desc", "pay_amount"}, item));
        }
        out.add("lineitems", lines);
        if (paid) out.addProperty("txnId", str(order, "pay_id"));
        return out;
    }

    /** A statement row (InvoiceHistory) without its amounts. */
    private static JsonObject entry(String type, JsonElement id, String no, LocalDate day, String mode, String desc, String status) {
        JsonObject row = new JsonObject();
        row.addProperty("trans_type", type);
        row.add("trans_id", id);
        row.addProperty("trans_no", no);
        row.addProperty("trans_dt", day.toString());
        row.addProperty("trans_mode", mode);
        row.addProperty("trans_desc", desc);
        row.addProperty("status", status);
        return row;
    }

    private static LocalDate date(String text, String field) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, field + " must be a date (yyyy-MM-dd)");
        }
    }

    /** A day as the app's server timestamp, at noon UTC so that it is the same day in the device's time zone. */
    private static String timestamp(String day) {
        return day + "T12:00:00.000Z";
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
