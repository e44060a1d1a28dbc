// Stand-in for the app's backend server: an error answer, sent as the HTTP status with the body
// {"message": "..."}, which the app's SafeApiRequest turns into an ApiException carrying that message.
package backend;

public final class ApiError extends RuntimeException {
    public final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
