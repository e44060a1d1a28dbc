// Stand-in for the app's backend server: invoices, payments and receipts (InvoiceActivity's Due and History
// tabs, PaymentActivity, UpdatePaymentActivity). Tables: bank_cash_accounts (a community's accounts a payment
// is made to), pg_user_fees (the gateway fee a community passes on to its residents).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.Store.str;

final class InvoiceApi {
    private InvoiceApi() {
    }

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
    }

    /** The unit, which must be in the community, else 404. */
    static JsonObject unit(Store store, String commId, String unitId) {
        JsonObject unit = store.first("units", "unit_id", unitId, "comm_id", commId);
        if (unit == null) throw new ApiError(404, "Unit not found");
        return unit;
    }
}
