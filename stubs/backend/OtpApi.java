// Stand-in for the app's backend server: one-time passwords. otp/send makes a 4-digit code (the app's OTP
// check wants at least 4 digits) and prints it as the SMS it stands for; otp/verify checks it. Purposes:
// "login" (the phone must belong to a user; a right code issues an api key) and "joining" (any phone; a right
// code records the phone as a verified joinee, which resident/create requires and otp/delete-joinee removes).
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;

import static backend.Store.str;

final class OtpApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long VALID_MILLIS = 10 * 60 * 1000;

    private OtpApi() {
    }

    static void register(Router router, Store store) {
        // {contact_phone, purpose, country_code} -> "Success"
        router.post("otp/send", request -> {
            String phone = request.requireBody("contact_phone");
            String purpose = purpose(request);
            if (purpose.equals("login")) requireUserByPhone(store, phone);
            deleteOtps(store, phone, purpose);
            String code = String.format("%04d", RANDOM.nextInt(10000));
            JsonObject otp = new JsonObject();
            otp.addProperty("contact_phone", phone);
            otp.addProperty("purpose", purpose);
            otp.addProperty("country_code", request.bodyString("country_code"));
            otp.addProperty("otp", code);
            otp.addProperty("expires_at", System.currentTimeMillis() + VALID_MILLIS);
            store.insert("otps", null, otp);
            System.out.println("SMS to " + phone + ": " + code);
            return "Success";
        });

        // {contact_phone, otp, purpose, user_device_id} -> for "login": {"api_key", "user_id"} (EntryViewModel.login
        // reads api_key); for "joining": "Success" (VerificationViewModel reads a string)
        router.post("otp/verify", request -> {
            String phone = request.requireBody("contact_phone");
            String purpose = purpose(request);
            String code = request.requireBody("otp");
            JsonObject otp = null;
            for (JsonObject row : store.where("otps", "purpose", purpose)) {
                if (Records.digits(str(row, "contact_phone")).equals(Records.digits(phone))) otp = row;
            }
            if (otp == null) throw new ApiError(400, "No OTP was sent to this number, please request one");
            if (otp.get("expires_at").getAsLong() < System.currentTimeMillis()) {
                deleteOtps(store, phone, purpose);
                throw new ApiError(400, "The OTP has expired, please request a new one");
            }
            if (!str(otp, "otp").equals(code)) throw new ApiError(400, "Invalid OTP");
            deleteOtps(store, phone, purpose);

            String deviceId = request.bodyString("user_device_id");
            if (purpose.equals("login")) {
                String userId = str(requireUserByPhone(store, phone), "user_id");
                JsonObject answer = new JsonObject();
                answer.addProperty("api_key", Sessions.issue(store, userId, deviceId));
                answer.addProperty("user_id", userId);
                return answer;
            }
            deleteJoinees(store, phone);
            JsonObject joinee = new JsonObject();
            joinee.addProperty("contact_phone", phone);
            joinee.addProperty("user_device_id", deviceId);
            joinee.addProperty("verified_at", Instant.now().toString());
            store.insert("joinees", null, joinee);
            return "Success";
        });

        // {contact_phone} -> "Success": the joinee's verification is used up
        router.post("otp/delete-joinee", request -> {
            if (deleteJoinees(store, request.requireBody("contact_phone")) == 0) {
                throw new ApiError(404, "No verified joinee with this mobile number");
            }
            return "Success";
        });
    }

    /** The verified joinee row of this phone, or null. */
    static JsonObject joinee(Store store, String phone) {
        for (JsonObject row : store.table("joinees")) {
            if (Records.digits(str(row, "contact_phone")).equals(Records.digits(phone))) return row;
        }
        return null;
    }

    private static String purpose(Request request) {
        String purpose = request.requireBody("purpose");
        if (!purpose.equals("login") && !purpose.equals("joining")) {
            throw new ApiError(400, "Unknown OTP purpose: " + purpose);
        }
        return purpose;
    }

    private static JsonObject requireUserByPhone(Store store, String phone) {
        JsonObject customer = Records.customerByPhone(store, phone);
        if (customer == null || str(customer, "user_id").isEmpty()) {
            throw new ApiError(404, "User not exist with this mobile number. Please join your community before trying to login");
        }
        return customer;
    }

    private static void deleteOtps(Store store, String phone, String purpose) {
        store.table("otps").removeIf(row -> str(row, "purpose").equals(purpose)
            && Records.digits(str(row, "contact_phone")).equals(Records.digits(phone)));
    }

    private static int deleteJoinees(Store store, String phone) {
        int before = store.table("joinees").size();
        store.table("joinees").removeIf(row -> Records.digits(str(row, "contact_phone")).equals(Records.digits(phone)));
        return before - store.table("joinees").size();
    }
}
