// Stand-in for the runtime that the client imports: the context of one operation.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
