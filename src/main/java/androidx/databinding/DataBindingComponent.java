package androidx.databinding;

// Stands in for the interface the data-binding compiler normally generates.
public interface DataBindingComponent {}
