package unnamed;

/**
 * A document page drawer: draw(canvas, page width, page height, margin, context), as ReceiptRenderer
 * and CertificateContent implement it and DocumentExporter calls it.
 */
public interface CollectorSuspend {
    Object draw(Object canvas, Object pageWidth, Object pageHeight, Object margin, Object context);
}
