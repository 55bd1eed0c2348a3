/*
 * YLException whose messageId points at the no_data_found string resource, with every constructor
 * forwarding to the superclass.
 */
package li.yapp.sdk.exception

import li.yapp.sdk.R

class DataNotFoundException: YLException {
  override val messageId: Int = R.string.no_data_found
  constructor(): super()
  constructor(cause: Throwable): super(cause)
  constructor(cause: Throwable,
              enableSuppression: Boolean, writableStackTrace: Boolean): super(cause, enableSuppression, writableStackTrace)
}
