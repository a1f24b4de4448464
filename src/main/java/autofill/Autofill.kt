package autofill

/** An autofill service connection for a host view (see AutofillController). */
interface Autofill
