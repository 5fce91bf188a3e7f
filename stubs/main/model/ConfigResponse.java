// Stand-in (stubs/): the PhonePe SDK's config-sync reply (code and data).
package model;

public class ConfigResponse extends TransactionResponse2 {
}
