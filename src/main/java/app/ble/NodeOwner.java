/*
 * Who holds the node. Unknown and None are kept distinct from Phone and Node.
 */
package app.ble;

public enum NodeOwner {
  Unknown,
  None,
  Phone,
  Node,
}
