/*
 * Holds one purchase to be reported to the server, mapped by ORMLite to the DepositInfo table so
 * that an unreported record stays until a report succeeds.
 */
package com.fz.peiyin.google;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DepositInfo")
public class GooglePayDepositInfo {
    /**
     * Assigned by the database on insert; the report helper looks records up by this id to delete
     * them after a successful report.
     */
    @DatabaseField(generatedId = true)
    public int recordId;

    @DatabaseField(columnName = "uid")
    public int userId;

    @DatabaseField(columnName = "purchase_token")
    public String purchaseToken;

    @DatabaseField(columnName = "order_id")
    public String orderId;

    @DatabaseField(columnName = "product_id")
    public String productId;

    @Override
    public String toString() {
        return "GooglePayDepositInfo{" +
                "id=" + recordId +
                ", uid=" + userId +
                ", purchase_token='" + purchaseToken + '\'' +
                ", order_id='" + orderId + '\'' +
                ", product_id='" + productId + '\'' +
                '}';
    }
}
