/*
 * Carries one account id, fixed by the constructor and read as a public final field.
 */
package model;

/**
 * Event posted on the bus when a friend has been deleted, carrying the friend's IM account id.
 */
public class NumberFormatUtils {
    public final String accountId;

    public NumberFormatUtils(String accountId) {
        this.accountId = accountId;
    }
}
