// Stand-in (stubs/): the PhonePe SDK's transaction response under a second name; model.TransactionResponse2 holds it.
package component;

public class TransactionResponse2 extends model.TransactionResponse2 {
}
