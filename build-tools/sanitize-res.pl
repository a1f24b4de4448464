#!/usr/bin/perl
# Copies one res directory so that Debian's aapt v1 (Android 10, framework API 29) accepts it.
# Usage: sanitize-res.pl SRC OUT app|lib
#  - drops resource directories qualified -vNN with NN > 29 (they need attributes aapt v1 does not know)
#  - res/navigation -> res/xml, @navigation/ -> @xml/ (names listed in OUT.navigation for R.navigation)
#  - <macro> elements dropped and @macro/x replaced by their values
#  - <id name=".."/> -> <item type="id" name=".."/>; percent <dimen> -> fraction-typed item
#  - declare-styleable: no format on android: attrs, no repeated attrs, android:lStar -> aapt1_android_lStar
#  - android:lStar attributes removed; every @id/x that is referenced is declared
use strict;
use warnings;
use File::Path qw(make_path);
use File::Basename qw(dirname);

my ($src, $out, $kind) = @ARGV;
my $max_api = 29;
my (%files, %macro, %ids, @nav);

opendir(my $dh, $src) or die "$src: $!";
for my $dir (sort readdir $dh) {
    next if $dir =~ /^\./ || !-d "$src/$dir";
    next if $dir =~ /-v(\d+)(?:-|$)/ && $1 > $max_api;
    my $to = $dir;
    if ($dir =~ /^navigation(.*)$/) { $to = "xml$1"; }
    opendir(my $fh, "$src/$dir") or die;
    for my $f (sort readdir $fh) {
        next if $f =~ /^\./ || -d "$src/$dir/$f";
        push @nav, $f =~ s/\.xml$//r if $dir =~ /^navigation/;
        local $/;
        open(my $in, '<:raw', "$src/$dir/$f") or die;
        my $data = <$in>;
        close $in;
        $files{"$to/$f"} = $data;
    }
    closedir $fh;
}
closedir $dh;

# macros (material): collect, then drop
for my $k (keys %files) {
    next unless $k =~ /^values/ && $k =~ /\.xml$/;
    while ($files{$k} =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { $macro{$1} = $2; }
    $files{$k} =~ s/\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>//gs;
}

for my $k (sort keys %files) {
    next unless $k =~ /\.xml$/;
    my $d = $files{$k};
    if (%macro) { $d =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge; }
    $d =~ s/\@navigation\//\@xml\//g;
    $d =~ s/\s+android:lStar="[^"]*"//g;
    while ($d =~ /\@\+?id\/([\w.]+)/g) { $ids{$1} = 1; }
    if ($k =~ /^values/) {
        $d =~ s/<id\s+name=("[^"]+")\s*\/>/<item type="id" name=$1\/>/g;
        $d =~ s/<id\s+name=("[^"]+")\s*>\s*<\/id>/<item type="id" name=$1\/>/g;
        $d =~ s/<dimen\s+name=("[^"]+")\s*>\s*(-?[\d.]+%p?)\s*<\/dimen>/<item type="dimen" format="fraction" name=$1>$2<\/item>/g;
        $d =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{$1 . styleable($2) . $3}gse;
    }
    $files{$k} = $d;
}

sub styleable {
    my ($body) = @_;
    my %seen;
    $body =~ s{(\s*)<attr\b([^>]*?)(/>|>.*?</attr>)}{
        my ($ws, $attrs, $end) = ($1, $2, $3);
        my ($name) = $attrs =~ /name="([^"]+)"/;
        if (!defined $name) { "$ws<attr$attrs$end" }
        elsif ($seen{$name}++) { '' }
        elsif ($name eq 'android:lStar') { qq{$ws<attr name="aapt1_android_lStar" format="float"/>} }
        elsif ($name =~ /^android:/) { $attrs =~ s/\s*format="[^"]*"//; "$ws<attr$attrs$end" }
        else { "$ws<attr$attrs$end" }
    }gse;
    return $body;
}

for my $k (keys %files) {
    my $path = "$out/$k";
    make_path(dirname($path));
    open(my $o, '>:raw', $path) or die "$path: $!";
    print $o $files{$k};
    close $o;
}
make_path("$out/values");
open(my $o, '>', "$out/values/zz_aapt1_ids.xml") or die;
print $o qq{<?xml version="1.0" encoding="utf-8"?>\n<resources>\n};
print $o qq{    <item type="id" name="$_"/>\n} for sort keys %ids;
print $o "</resources>\n";
close $o;
if ($kind eq 'app') {
    open(my $n, '>', "$out.navigation") or die;
    print $n "$_\n" for @nav;
    close $n;
}
